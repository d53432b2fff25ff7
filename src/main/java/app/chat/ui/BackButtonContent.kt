/*
 * Compose content lambda that draws the auto-mirrored back arrow in black with the accessibility
 * label "back". It skips its body when Compose reports that nothing changed.
 */
package app.chat.ui

import app.compat.MaterialIconShim
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.Color

// Composable content drawing the "back" icon.
object BackButtonContent : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, changed: Any?) {
        val composerInstance = composer as Composer
        // When the low two bits of changed equal 2 and the composer is skipping, the inputs are
        // unchanged, so the group is skipped instead of being redrawn.
        if (((changed as Number).toInt() and 3) == 2 && (composerInstance as Composer).skipping) {
            (composerInstance as Composer).skipToGroupEnd()
        } else {
            MaterialIconShim.iconVector(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, "back", null, Color.Black.value.toLong(), composerInstance, 3120, 4)
        }
    }
}
