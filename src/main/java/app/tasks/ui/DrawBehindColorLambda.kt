package app.tasks.ui

import j2.r_2
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw-behind action filling the whole area with one colour; both mode branches draw the same
 * rectangle.
 */
class DrawBehindColorLambda(
    val color: Long,
    val mode: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> r_2.m(scope, this.color, 0L, 0.0f, null, 0, 126)
            else -> r_2.m(scope, this.color, 0L, 0.0f, null, 0, 126)
        }
    }
}
