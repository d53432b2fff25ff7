/*
 * Holds the current bottom panel type as Compose state, together with the focus requester and the
 * IME callbacks that panel code reads.
 */
package app.chat.input

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

internal class PanelState(
    initBottomPanelType: PanelType,
    val focusRequester: FocusRequester,
    val isImeVisible: () -> Boolean,
    val imeHeight: () -> Int,
    val onStartInput: () -> Unit,
) {
    private val _panelType = mutableStateOf(initBottomPanelType)
    val panelType: PanelType by _panelType

    init {
        derivedStateOf { panelType }
    }

    /**
     * Only a change of the type's class takes effect: switching from Custom to another Custom() is
     * ignored, while Hidden to Keyboard is applied.
     */
    fun switchPanelType(type: PanelType) {
        if (type::class != this.panelType::class &&
            !(type is PanelType.Keyboard && this.panelType is PanelType.Keyboard)
        ) {
            _panelType.value = type
        }
    }
}
