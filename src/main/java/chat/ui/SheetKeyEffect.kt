/*
 * A suspend effect that hides the bottom sheet when it is visible and returns at once otherwise.
 * hide suspends until the sheet has been hidden.
 */
package chat.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** A sheet left open by an earlier screen of the same bot starts closed. */
internal class SheetKeyEffect(
    val sheet: ModalBottomSheetState,
    val botId: String,
    val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sheet.isVisible) sheet.hide()
    }
}
