/*
 * Brings the keyboard back after a short pause. After 100 ms it requests focus on the panel's
 * focus requester and shows the soft keyboard, and it discards any exception these calls throw.
 */
package app.chat.input

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PanelDismissCoroutine(
    private val panelState: PanelState,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        runCatching {
            panelState.focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
}
