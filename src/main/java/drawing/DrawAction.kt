/*
 * Draws a button's background in two layers: the gradient over the whole area, then a black
 * rectangle whose opacity is read from a state on every draw.
 */
package drawing

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw-behind of the create screen's start button (kind 1): the gradient, then black at the
 * animated [dimAlpha] over it, so the button dims while the form cannot be submitted.
 */
class DrawAction(
    private val gradient: Brush,
    private val dimAlpha: State<*>,
    private val kind: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        scope.drawRect(gradient)
        // dimAlpha must hold a Float. A value of 0 leaves the gradient unchanged, and 1 covers it
        // fully in black.
        scope.drawRect(Color.Black, alpha = dimAlpha.value as Float)
    }
}
