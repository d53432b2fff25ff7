/*
 * Click action with two behaviours, chosen by the public constructor that built it. The first
 * toggles the panel type state between the functions panel and a hidden panel. The second starts
 * input, asks for a Custom panel and resets the input type to keyboard.
 */
package app.chat.input

import androidx.compose.runtime.MutableState
import app.chat.panel.FunctionsPanel as MainPanelPage

internal class PanelAction2 private constructor(
    private val kind: Int,
    private val panelType: MutableState<*>,
    private val panelState: PanelState,
) : () -> Unit {

    constructor(panelTypeState: MutableState<*>, panelState: PanelState) : this(0, panelTypeState, panelState)

    constructor(panelState: PanelState, inputType: MutableState<InputType>) : this(1, inputType, panelState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val panelTypeState = panelType as MutableState<Any?>
                if (panelTypeState.value != MainPanelPage) {
                    panelTypeState.value = MainPanelPage
                } else {
                    // The functions panel is already showing, so a second click hides the panel.
                    panelState.switchPanelType(PanelType.Hidden)
                }
            }
            else -> {
                panelState.onStartInput()
                panelState.switchPanelType(PanelType.Custom())
                (panelType as MutableState<InputType>).value = InputType("keyboard")
            }
        }
    }
}
