/*
 * A draw callback that paints a translucent white bar whose width follows a percentage held in
 * state.
 */
package progress

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the animated progress (0 to 100) as a bar along the bottom edge, behind the section. */
class DrawProgressLambda(private val progress: State<Float>, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The percentage is turned into a fraction clamped to 0..1. For example, 45 gives 0.45 of
        // the width, 150 a full bar and any negative value no bar.
        val fraction = (progress.value / 100f).coerceIn(0f, 1f)
        // The 3 dp bar height is converted to pixels with the scope's density.
        val height = 3f * scope.density
        scope.drawRect(
            Color.White.copy(alpha = 0.6f),
            topLeft = androidx.compose.ui.geometry.Offset(0f, scope.size.height - height),
            size = Size(scope.size.width * fraction, height),
        )
    }
}
