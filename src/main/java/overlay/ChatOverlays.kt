/*
 * Holds a chat-screen composable entry point that takes its composer explicitly and emits only an
 * empty group.
 */
package overlay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Overlays of the chat screen, called with an explicit composer. */
object ChatOverlays {

    /**
     * The overlay of the chat's empty state. The first commit holds only its call (dismiss and
     * confirm actions, no content or condition), so it draws nothing; [onDismiss] and [onConfirm]
     * are kept for the content that shows it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun EmptyContent(modifier: Modifier?, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        // The empty replace group under a fixed key keeps the composer's group structure balanced,
        // so its start and end calls must stay paired.
        composer.startReplaceGroup(-1409271153)
        composer.endReplaceGroup()
    }
}
