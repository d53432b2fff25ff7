/*
 * Composes a remembered loading dialog inline with the caller's composer and returns its
 * LoadingState. Callers keep the returned state to open and close the dialog later.
 */
package sizes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.lifecycle.LoadingState
import app.lifecycle.UiState

/** The app's remembered dialog: showLoading() opens it, hideLoading() (or a dismiss) closes it. */
object SizeUtils {
    /**
     * Remembers the dialog's state and shows [content] in a dialog while its flag is set; the last
     * int is the $default mask (bit 1: no [onHide]).
     */
    @JvmStatic
    fun rememberSheet(
        properties: DialogProperties, onHide: Function0<*>?, content: Any, composer: Composer, changed: Int,
        defaults: Int,
    ): LoadingState {
        // The body below assigns this on each pass before the return reads it, which is what the
        // non-null assertion relies on.
        var result: LoadingState? = null
        val body: @Composable () -> Unit = {
            val state = remember {
                // The LoadingState is created once per composition slot. When bit 2 of defaults is
                // set, it gets no hide callback even if onHide was passed.
                LoadingState(mutableStateOf<UiState?>(null), mutableStateOf(false), if (defaults and 2 != 0) null else onHide)
            }
            if (state.loadingFlag.value == true) {
                @Suppress("UNCHECKED_CAST")
                Dialog({ state.hideLoading() }, properties, content as @Composable () -> Unit)
            }
            result = state
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return result!!
    }
}
