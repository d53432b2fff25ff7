/*
 * Turns a sheet state and a coroutine scope into a DialogWrapper callback. Kind 0 hides the sheet
 * and clears the wrapper; any other kind settles the sheet.
 */
package app.lifecycle

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetScopeInvoker(
    private val kind:       Int,
    private val sheetState: ModalBottomSheetState,
    private val scope:      CoroutineScope,
) : (DialogWrapper) -> Unit {
    override fun invoke(owner: DialogWrapper) {
        when (kind) {
            // launch returns at once. The animation runs on the scope and is cancelled if that
            // scope ends.
            0    -> scope.launch { showSheetCoroutine(sheetState, owner) }
            else -> scope.launch { settleSheet(sheetState) }
        }
    }
}
