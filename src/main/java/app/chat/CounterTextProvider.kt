/*
 * Builds a label from the owner view model on every call: kind 0 reports ad unlocks left, and any
 * other kind returns the status text unchanged.
 */
package app.chat

internal class CounterTextProvider(
    private val owner: CharacterViewModel2,
    private val kind: Int,
) : () -> String? {

    override fun invoke(): String? {
        when (kind) {
            0 -> {
                val limit = owner.getTodayAdvtNum().takeIf { it >= 0 } ?: 0
                val used = owner.getAdsUnlockImageCount().coerceIn(0, limit)
                return when {
                    // Every unlock used hides the label; for example, limit 3 and used 1 gives
                    // "Limit 2/3".
                    used == limit -> null
                    owner.isLoading.value -> "Loading..."
                    else -> "Limit ${limit - used}/$limit"
                }
            }
            else -> return owner.statusText.value
        }
    }
}
