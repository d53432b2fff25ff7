/*
 * A draw step for a cached drawing that paints the content and then covers it with the brush.
 */
package app.draw

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draw-with-content block of a cached drawing ([androidx.compose.ui.draw.CacheDrawScope.onDrawWithContent]);
 * kind 20 draws the content and then [brush] over its whole area (a shade over the content).
 */
class ButtonAction(@JvmField val brush: Brush, @JvmField val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content comes first so that the brush rectangle lands on top of it; any kind other
        // than 20 draws nothing, not even the content.
        when (kind) {
            20 -> {
                scope.drawContent()
                scope.drawRect(brush)
            }
        }
    }
}
