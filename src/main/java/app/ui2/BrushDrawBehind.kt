/*
 * Draw-behind callback that fills the whole drawing area with the brush while condition is true,
 * and otherwise with a solid color stored as packed Long bits.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush

class BrushDrawBehind(
    val condition: State<Boolean>,
    val brush: Brush,
    val color: Long) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val condition = condition
        val brush = brush
        val color = color
       if(condition.value) {
           drawScope.drawRect(brush = brush)
       }
       else {
           // The Long holds raw Color bits, so it is turned back into a ULong to rebuild the
           // Color.
           drawScope.drawRect(color = androidx.compose.ui.graphics.Color(color.toULong()))
       }
    }
}
