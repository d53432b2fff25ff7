/*
 * Composes an app bar whose close action dismisses the given loading state according to this
 * renderer's kind.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lifecycle.LoadingState
import app.media.AppbarContent

class ScopeRenderer(private val kind: Int) {

    @Composable
    operator fun invoke(loading: LoadingState, args: androidx.compose.runtime.State<*>) {
        // Remembered per loading instance; kinds 0 and 1 only hide the loading state.
        val onClose = remember(loading) { DialogDismissAction(loading, kind) }
        AppbarContent(follow = null, onClose = onClose)
    }

    companion object {
        val PUSH_SCOPE = ScopeRenderer(0)
        val PUSH_ALT_SCOPE = ScopeRenderer(1)
    }
}
