/*
 * Calls Content on each ClockInScreen from a supplied list, in list order.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.clockin.ui.ClockInScreen

class DialogRegistry(dialogs: () -> Any?) {
    /**
     * dialogs() runs only on first render. Its result must be an Iterable of ClockInScreen, or the
     * casts throw.
     */
    private val dialogsState = lazy {
        mutableStateOf(dialogs() as Iterable<*>)
    }

    @Composable
    fun renderDialogs() {
        dialogsState.value.value.forEach {
            (it as ClockInScreen).Content()
        }
    }
}
