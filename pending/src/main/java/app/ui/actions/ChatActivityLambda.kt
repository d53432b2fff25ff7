package app.ui.actions

import app.analytics.RemoteConfig
import chat.ui.BotChatScreens
import app.lifecycle.AdSessionFactory
import app.lifecycle.setDialogContent
import app.lifecycle.setBottomSheetContent
import app.pager.PopupComposables
import app.theme.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.example.ai.activity.ChatActivity
import chat.ui.BotChatScreen

/**
 * 从 ChatActivity 提取的 Lambda 包装。
 */
class ChatActivityLambda(
    private val activity: ChatActivity,
    private val mode: Int,
) {
    /**
     * Modes nest from the outside in: any value above 4 gives popup → theme → bottom sheet → ad
     * sheet → dialog → chat screen.
     */
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // Runs on every recomposition of mode 0, not just once like the effect below.
                RemoteConfig.showAd("home_slide")
                // The Unit key starts the load once per composition entry and does not restart it
                // on recomposition.
                LaunchedEffect(Unit) { BotLoadCoroutine(activity)() }
                val botId = activity.botId
                // The screen is composed with enabled = false.
                BotChatScreen(botId = botId, isSelf = activity.isSelf, enabled = false)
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
                AppTheme { ChatActivityLambda(activity, 3)() }
            }
            else -> {
                PopupComposables.PopupContent(activity.lifecycleObserver) { ChatActivityLambda(activity, 4)() }
            }
        }
    }

}
