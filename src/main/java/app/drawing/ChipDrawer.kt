/*
 * Fills the whole draw area behind a chip with one colour, chosen by the selected flag.
 */
package app.drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * drawBehind body of an attribute value chip (app/character/ui/AttrValueFlowRow): a selected chip is
 * filled with the accent colour, an unselected one with a faint white. [kind] is the draw body the
 * caller picks; 4 is the chip.
 */
class ChipDrawer(
    val selected: Boolean,
    val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // kind is not read here, so every instance draws the chip fill; an unselected chip gets
        // white at 10% alpha.
        val color = if (selected) Color(0xFF8B5CF6) else Color.White.copy(alpha = 0.1f)
        scope.drawRect(color)
    }
}
