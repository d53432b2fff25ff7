/*
 * Turns presses and taps on the panel into panel actions inside a pointer-input scope. A press
 * goes to PanelPressHandler with the panel type state, listState, the view model and
 * onPanelChange. A completed tap goes to PanelTapHandler, which also gets the expand animation
 * value, the click interceptor and magnifierPosition.
 */
package app.chat.input

import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.chat.panel.PanelViewModel

internal class PanelEffectCoroutine(
    private val panelType: MutableState<PanelType>,
    private val listState: MutableFloatState,
    private val viewModel: PanelViewModel,
    private val onPanelChange: () -> Unit,
    private val thinkingExpandAnimation: Float,
    private val interceptClickEvent: (Float) -> Unit,
    private val magnifierPosition: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    /**
     * The class has the same suspend shape as a pointerInput block, so an instance can be passed
     * there directly.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = PanelPressHandler(panelType, listState, viewModel, onPanelChange),
            onTap = PanelTapHandler(
                viewModel,
                listState,
                thinkingExpandAnimation,
                interceptClickEvent,
                panelType,
                magnifierPosition,
            ),
        )
    }
}
