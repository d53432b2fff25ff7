/*
 * Decides whether a running call has used up its allowed time; once it has, it sends OnEndCall
 * and, for non-VIP users, pushes a dialog onto the current dialog stack.
 */
package app.chat2

import app.analytics.SettingsHolder
import app.character.CharacterScreenContentKind3
import app.dialog.DialogController
import app.chat.event.OnEndCall
import app.lifecycle.currentDialogStack

internal fun checkCallTimeout(callTime: Long,viewModel: ChatViewModel,level:String){
    val userState = SettingsHolder.userState.value
    val isVip = userState?.vipStatus?.vip == true
    // VIP status outranks level, and any unknown level gets config.normal, the same as "free".
    val callConfig = userState?.callConfig?.callConfig?.let { config ->
        when {
            isVip -> config.vip
            level == "paid" -> config.paid
            level == "advt" -> config.advt
            level == "free" -> config.normal
            else -> config.normal
        }
    }
    // Missing user state or call config falls back to 60 seconds.
    val totalCallDuration = (callConfig?.callTime ?: 60) // in seconds
    if (totalCallDuration == -1) return // unlimited call
    // callTime is compared in milliseconds: 60 seconds gives 60000, so a callTime of 60000 or more
    // ends the call.
    val durationMillis = totalCallDuration * 1000
    if (callTime >= durationMillis) {
        app.analytics.ChannelRegistry.sendDefault(OnEndCall(botId = viewModel.botId))
        if(!isVip){
            currentDialogStack()?.let { stack ->
                lateinit var content: androidx.compose.runtime.internal.ComposableLambda
                // The dialog's buttons close it through its DialogController.
                val dialog = DialogController { stack.contents.remove(content) }
                // content is lateinit so the DialogController callback can remove this same lambda
                // from the stack; it is assigned before addContent runs.
                content = androidx.compose.runtime.internal.composableLambdaInstance(-1, true) @androidx.compose.runtime.Composable {
                    CharacterScreenContentKind3(viewModel, 3)(dialog, null, androidx.compose.runtime.currentComposer, 0)
                }
                stack.addContent(content)
            }
        }
    }
}
