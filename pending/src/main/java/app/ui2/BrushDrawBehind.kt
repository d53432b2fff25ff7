package app.ui2

import androidx.compose.runtime.MutableState
import drawing.DrawScope
import graphics.Brush

/**
 * color is a packed color Long that is handed on without change.
 */
class BrushDrawBehind(
    val condition: MutableState<Boolean>,
    val brush: Brush,
    val color: Long) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val condition = condition
        val brush = brush
        val color = color
       // The brush fills the rect while condition is true; otherwise a flat color is drawn.
       if(condition.value) {
           drawScope.drawRect(brush = brush)
       }
       else {
           drawScope.drawRect(color = color)
       }
    }
}
