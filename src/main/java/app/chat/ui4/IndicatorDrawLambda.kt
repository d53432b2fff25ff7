/*
 * Draw lambda for a pager tab indicator: a rounded bar along the bottom of the canvas. Its
 * position follows fractionState toward the next or previous tab, and its width grows with the
 * size of that fraction. Tab positions are read in dp and converted to pixels with the draw
 * scope's density.
 */
package app.chat.ui4

import androidx.compose.material.TabPosition
import app.compat.DrawOutlineShim
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class IndicatorDrawLambda(
    val currentTab: TabPosition,
    val widthFraction: Float,
    val nextTab: TabPosition?,
    val previousTab: TabPosition?,
    val color: Long,
    val height: Float,
    val fractionState: androidx.compose.runtime.MutableState<*>
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any {
        val drawScope = o as DrawScope
        val tab = currentTab
        val fraction: androidx.compose.runtime.State<*> = fractionState
        val tabWidth = drawScope.run { Dp(tab.width.value.toFloat()).toPx() }
        val indicatorWidth = tabWidth * widthFraction
        val currentOffset: Float
        val currentPosition: Float
        // Move toward the neighbouring tab in the swipe direction
        if ((fraction.value as Number).toFloat() > 0.0f && nextTab != null) {
            val progress = (fraction.value as Number).toFloat()
            currentPosition = drawScope.run { Dp(app.compat.MergedWidgetShim.lerpDp(tab.left.value, nextTab.left.value, progress).toFloat()).toPx() }
        } else if ((fraction.value as Number).toFloat() < 0.0f &&
            previousTab != null
        ) {
            val progress = -(fraction.value as Number).toFloat()
            currentPosition = drawScope.run { Dp(app.compat.MergedWidgetShim.lerpDp(tab.left.value, previousTab.left.value, progress).toFloat()).toPx() }
        } else {
            currentPosition = drawScope.run { Dp(tab.left.value.toFloat()).toPx() }
        }
        // The offset centres the bar's unstretched width in a slot one tab wide. At density 1,
        // with position 120, tab width 80 and widthFraction 0.5, the bar is 40 wide and starts at
        // 120 + 0.5 × 80 / 2 = 140.
        currentOffset = currentPosition + (1 - widthFraction) * drawScope.run { Dp(tab.width.value.toFloat()).toPx() } / 2
        val drawSize = drawScope.size
        // Subtracting the bar height from the canvas height puts the bar flush with the bottom
        // edge.
        val top = drawSize.height - height
        val topLeft = Offset(currentOffset, top)
        val stretch = Math.abs((fraction.value as Number).toFloat())
        val extra = stretch * indicatorWidth
        // The stretch is added only on the right: a fraction of 0.25 on that 40-wide bar makes it
        // 50 wide, still starting at 140.
        val size = Size(indicatorWidth + extra, height)
        val cornerPx = drawScope.run { Dp(26.toFloat()).toPx() }
        val cornerRadius = androidx.compose.ui.geometry.CornerRadius(cornerPx, cornerPx)
        drawScope.drawRoundRect(Color(color.toULong()), topLeft, size, cornerRadius)
        return Unit
    }
}
