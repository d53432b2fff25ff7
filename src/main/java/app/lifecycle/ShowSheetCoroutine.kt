/*
 * Hides the sheet, suspending until that finishes, and only then clears the wrapper's content.
 */
package app.lifecycle

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showSheetCoroutine(sheetState: ModalBottomSheetState, owner: DialogWrapper) {
    sheetState.hide()
    owner.visibility.value = null
}
