package app.chat

import app.analytics.ChannelRegistry
import app.dispatch3.AppLog
import app.dispatch3.AppLogger
import app.dispatch3.PreferenceStore
import kotlinx.coroutines.CoroutineScope

class BackgroundImageSaver(
    private val imageProvider: Function0<String?>,
    private val viewModel: BotViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val imageUrl = imageProvider()
            // The key is per bot, so each bot keeps its own background image; a null image is
            // stored as given.
            PreferenceStore.prefs("").putString("image_" + viewModel.botId, imageUrl, false)

            AppLogger.log("Set Background Success")

            // 发送广播
            ChannelRegistry.withChannel("DEFAULT_CHANNEL", BackgroundChangeNotifier(viewModel, imageUrl))
        } catch (e: Throwable) {
            AppLogger.log("Set Background Failed")
            AppLog.e(e)
        }

        return Unit
    }
}
