/*
 * Moves a modal bottom sheet one step along its anchors. It reads the anchors through members that
 * the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lifecycle

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal suspend fun settleSheet(sheetState: ModalBottomSheetState) {
    // Anchors depend on the measured sheet. Short content may lack an Expanded or HalfExpanded
    // anchor.
    val hasExpanded = sheetState.anchoredDraggableState.anchors.hasAnchorFor(ModalBottomSheetValue.Expanded)
    sheetState.animateTo(
        when (sheetState.currentValue) {
            // From Expanded, the sheet goes to HalfExpanded when that anchor exists and otherwise
            // stays Expanded. From any other value it goes to Expanded, or to Hidden when there is
            // no Expanded anchor. For example, Hidden with an Expanded anchor becomes Expanded.
            ModalBottomSheetValue.Expanded -> when {
                sheetState.anchoredDraggableState.anchors.hasAnchorFor(ModalBottomSheetValue.HalfExpanded) -> ModalBottomSheetValue.HalfExpanded
                else                                                               -> ModalBottomSheetValue.Expanded
            }

            else                           -> when {
                hasExpanded -> ModalBottomSheetValue.Expanded
                else        -> ModalBottomSheetValue.Hidden
            }
        }
    )
}
