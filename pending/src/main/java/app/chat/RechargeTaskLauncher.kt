/*
 * Replaces allData's value with its toggle() result in a single update call.
 */
package app.chat

suspend fun SlideChatViewModel.launchRechargeTask() {
    allData.update { it.toggle() }
}
