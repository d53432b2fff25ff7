package chat.ui

import app.chat.input.PanelType.Keyboard as Panel
import app.chat.input.PanelType.Hidden as PanelAction
import app.chat.input.PanelState

/** Mode 0: whether [Panel] is the current panel. Otherwise: whether a panel or the keyboard is showing. */
internal class PanelVisibilityCheck(
    val panelState: PanelState,
    val kind: Int,
) : () -> Boolean {
    /**
     * In the else branch && binds tighter than ||, so a Panel instance wins and the keyboard is
     * checked only when the type is not PanelAction.
     */
    override fun invoke(): Boolean = when (kind) {
        0 -> panelState.panelType == Panel
        else -> panelState.panelType is Panel ||
            panelState.panelType != PanelAction &&
                (panelState.imeHeight() > 0 || panelState.isImeVisible())
    }
}
