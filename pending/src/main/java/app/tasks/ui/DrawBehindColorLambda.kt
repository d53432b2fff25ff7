package app.tasks.ui

import app.compose.ComposeUtils
import app.draw.DrawBehindScope

/**
 * Draw-behind action filling the whole area with one colour; both mode branches draw the same
 * rectangle.
 */
class DrawBehindColorLambda(
    val color: Long,
    val mode: Int
) : Function1<DrawBehindScope, Unit> {
    override fun invoke(scope: DrawBehindScope) {
        when (mode) {
            0 -> ComposeUtils.drawRect(scope, this.color, 0L, 0.0f, null, 0, 126)
            else -> ComposeUtils.drawRect(scope, this.color, 0L, 0.0f, null, 0, 126)
        }
    }
}
