/*
 * Draw callback that paints a rectangle in the stored color on the given draw scope; both mode
 * branches make the identical drawRect call.
 */
package app.tasks.ui

import app.compat.DrawOutlineShim
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindColorLambda(
    val color: Long,
    val mode: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> DrawOutlineShim.drawRect(scope, this.color, 0L, 0.0f, null, 0, 126)
            else -> DrawOutlineShim.drawRect(scope, this.color, 0L, 0.0f, null, 0, 126)
        }
    }
}
