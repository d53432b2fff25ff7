package app.speech

import app.analytics.ConfigRepository
import app.ui.main.ActionLambda
import kotlinx.coroutines.CoroutineScope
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
                ConfigRepository.getConfig(
                    ActionLambda(viewModel, 15)
                )
            }
        }
    }
}
