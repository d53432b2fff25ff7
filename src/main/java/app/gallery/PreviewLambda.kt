/*
 * Composable slot that draws the auto-mirrored back-arrow icon at size 24f with no content
 * description, passing the flags 432 and 8. It skips when (changed and 3) equals 2 and the
 * composer is skipping.
 */
package app.gallery

import androidx.compose.material.icons.automirrored.filled.ArrowBack

// Composable content showing a 24dp icon.
object PreviewLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = app.compat.SizeModifierShim.size(androidx.compose.ui.Modifier.Companion, 24f)
            app.compat.MaterialIconShim.iconVector(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null, modifier, 0L, composer, 432, 8)
        }
    }
}
