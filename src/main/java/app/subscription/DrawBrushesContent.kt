/*
 * Works as a content-draw block that paints two brushes over the composable's content. caseIndex
 * chooses the branch.
 */
package app.subscription

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawBrushesContent(
    private val brush: Brush,
    private val secondBrush: Brush,
    private val caseIndex: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        when (caseIndex) {
            0 -> {
                drawBrushes(p1)
            }
            else -> {
                drawUpDownBrushes(p1)
            }
        }

    }

    private fun drawBrushes(p1: ContentDrawScope) {
        // The content is drawn first, so both brush rectangles lie on top of it and cover the
        // whole drawing area.
        p1.drawContent()
        p1.drawRect(brush)
        // It is drawn after the first brush, so it layers over that brush.
        p1.drawRect(secondBrush)
    }

    private fun drawUpDownBrushes(p1: ContentDrawScope) {
        p1.drawContent()
        // The same order applies here: content first, then brush, then secondBrush on top.
        p1.drawRect(brush)
        p1.drawRect(secondBrush)
    }
}
