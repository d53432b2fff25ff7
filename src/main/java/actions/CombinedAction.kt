/*
 * first and second are untyped and cast per branch, so a mismatched pair throws
 * ClassCastException, and every kind other than 14 takes the sheet branch. Kind 14 switches the
 * panel before hiding the keyboard and skips the hide when the controller is null. The sheet's
 * hide suspends, so it runs in a new coroutine.
 */
package actions

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.input.PanelState
import app.chat.input.PanelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 14: a tap on the message list closes the input panel and the keyboard. Kind 15: hides the
 * chat's bottom sheet in [first] (a coroutine scope) as [second] (the sheet's state).
 */
class CombinedAction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> {
                (first as PanelState).switchPanelType(PanelType.Hidden)
                (second as SoftwareKeyboardController?)?.hide()
            }
            else -> {
                (first as CoroutineScope).launch { (second as ModalBottomSheetState).hide() }
            }
        }
    }
}
