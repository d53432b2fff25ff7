/*
 * Composable wrapper that builds the chat screen as nested layers chosen by mode. Mode 5 or above
 * wraps mode 4 in the lifecycle observer's popup content, 4 wraps 3 in a ContentSurface, 3 wraps 2
 * in a bottom sheet, 2 wraps 1 in an ad sheet, 1 wraps 0 in dialog content, and 0 draws the bot
 * chat screen. Each layer builds a fresh instance for the next inner mode around the same
 * activity.
 */
package app.ui.actions

import app.analytics.RemoteConfig
import app.lifecycle.AdSessionFactory
import app.lifecycle.setDialogContent
import app.lifecycle.setBottomSheetContent
import app.pager.PopupComposables
import app.theme.ContentSurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import com.example.ai.activity.ChatActivity
import chat.ui.BotChatScreen

/**
 * 从 ChatActivity 提取的 Lambda 包装。
 */
class ChatActivityLambda(
    private val activity: ChatActivity,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // Sits in the composable body, so it runs again on every recomposition of mode 0.
                RemoteConfig.showAd("home_slide")
                // Keyed on Unit, so ad scheduling starts once when mode 0 enters composition and
                // is cancelled when it leaves.
                LaunchedEffect(Unit) { BotLoadCoroutine(activity)() }
                val botId = activity.botId
                // The screen is composed with enabled = false (not embedded in a pager); height and
                // onBack are left to their defaults (bits 8 and 0x40 of the second flags).
                BotChatScreen(botId ?: "", activity.isSelf, 0f, 0f, false, null, null, currentComposer, 0, 0x48)
            }
            1 -> {
                activity.setDialogContent(null) { ChatActivityLambda(activity, 0)() }
            }
            2 -> {
                AdSessionFactory.showSheet(activity, null, null, null, null, null) { ChatActivityLambda(activity, 1)() }
            }
            3 -> {
                activity.setBottomSheetContent { ChatActivityLambda(activity, 2)() }
            }
            4 -> {
                ContentSurface.show { ChatActivityLambda(activity, 3)() }
            }
            else -> {
                with(PopupComposables) { activity.lifecycleObserver.PopupContent { ChatActivityLambda(activity, 4)() } }
            }
        }
    }

}
