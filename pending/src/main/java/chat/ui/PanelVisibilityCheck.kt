package chat.ui

import app.chat.input.Panel
import app.chat.input.PanelAction
import app.chat.input.PanelState

/** Mode 0: whether [Panel] is the current panel. Otherwise: whether a panel or the keyboard is showing. */
class PanelVisibilityCheck(
    val panelState: PanelState,
    val kind: Int,
) : () -> Boolean {
    /**
     * In the else branch && binds tighter than ||, so a Panel instance wins and the keyboard is
     * checked only when the type is not PanelAction.
     */
    override fun invoke(): Boolean = when (kind) {
        0 -> panelState.getPanelType() == Panel
        else -> panelState.getPanelType() is Panel ||
            panelState.getPanelType() != PanelAction &&
                (panelState.imeHeight() > 0 || panelState.isImeVisible())
    }
}
