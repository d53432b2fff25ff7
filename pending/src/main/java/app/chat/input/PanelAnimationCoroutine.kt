/*
 * Handles vertical drags on the panel inside a pointer-input scope. Each drag delta goes to a
 * PanelDragHandler built on listState, and a drag start needs no work. The release goes to a
 * PanelDragEndHandler, which also gets the view model, aboutFn, the click interceptor and the
 * panel type state.
 */
package app.chat.input

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.panel.PanelViewModel

internal class PanelAnimationCoroutine(
    private val viewModel: PanelViewModel,
    private val listState: MutableFloatState,
    private val aboutFn: Float,
    private val interceptClickEvent: (Float) -> Unit,
    private val panelType: MutableState<PanelType>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(
            onDragStart = {},
            onDragEnd = PanelDragEndHandler(viewModel, listState, aboutFn, interceptClickEvent, panelType),
            onVerticalDrag = PanelDragHandler(listState),
        )
    }
}
