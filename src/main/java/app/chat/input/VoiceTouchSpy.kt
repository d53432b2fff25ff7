/*
 * Touch listener for the voice button.
 */
package app.chat.input

import android.view.MotionEvent

/** Watches touches on the voice button: a press closes the bottom panel, so the button stays in view. */
internal class VoiceTouchSpy(
    val panelState: PanelState,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        // Only the initial press counts; moves and releases leave the panel as it is.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            panelState.switchPanelType(PanelType.Hidden)
        }
    }
}
