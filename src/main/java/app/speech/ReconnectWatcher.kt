package app.speech

import app.analytics.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ReconnectWatcher(
    private val viewModel: SocketViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {

        // Checks every 3 seconds whether a connection is missing
        while (scope.isActive) {
            delay(3000)

            // This fetches config when no job was started or the session was cleared, and repeats
            // every 3 s while either holds.
            if (
                viewModel.connectJob == null
                || viewModel.sessionState.value == null
            ) {
                ConfigRepository.getConfig { config ->
                    // (ActionLambda kind 15) Debug builds prefer a non-blank BASE_WS_URL override
                    // and otherwise fall back to testWsUrl. Release builds always use wsUrl.
                    val wsUrl = if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                        com.blankj.utilcode.util.SPUtils.getInstance("").getString("BASE_WS_URL")
                            ?.takeIf(String::isNotBlank)
                            ?: config.testWsUrl
                    } else {
                        config.wsUrl
                    }
                    com.blankj.utilcode.util.LogUtils.i("开始尝试连接: $wsUrl")
                    // The previous connect job is cancelled so that two sockets never connect at once.
                    viewModel.connectJob?.cancel(null)
                    viewModel.connectJob = viewModel.launch(Dispatchers.IO, block = ConnectTask(viewModel, wsUrl))
                }
            }
        }
    }
}
