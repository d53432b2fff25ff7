package app.chat.ui4

import androidx.compose.material.TabPosition
import j2.r_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size

class IndicatorDrawLambda(
    val currentTab: TabPosition,
    val widthFraction: Float,
    val nextTab: TabPosition?,
    val previousTab: TabPosition?,
    val color: Long,
    val height: Float,
    val fractionState: androidx.compose.runtime.MutableState<*>
) : Function1<Any?, Any?> {

    /**
     * Draws a rounded bar at the bottom of the tab that slides and stretches with the pager
     * offset.
     */
    override fun invoke(o: Any?): Any {
        val drawScope = o as DrawScope
        val tab = currentTab
        val fraction: androidx.compose.runtime.State<*> = fractionState
        val tabWidth = drawScope.run { Dp(tab.b.toFloat()).toPx() }
        val indicatorWidth = tabWidth * widthFraction
        val currentOffset: Float
        val currentPosition: Float
        // Move toward the neighbouring tab in the swipe direction
        if ((fraction.value as Number).toFloat() > 0.0f && nextTab != null) {
            val progress = (fraction.value as Number).toFloat()
            currentPosition = drawScope.run { Dp(Wc.g_2.r0(tab.a, left.value(nextTab), progress).toFloat()).toPx() }
        } else if ((fraction.value as Number).toFloat() < 0.0f &&
            previousTab != null
        ) {
            val progress = -(fraction.value as Number).toFloat()
            currentPosition = drawScope.run { Dp(Wc.g_2.r0(tab.a, left.value(previousTab), progress).toFloat()).toPx() }
        } else {
            currentPosition = drawScope.run { Dp(tab.a.toFloat()).toPx() }
        }
        // Centres the narrower bar in the tab; with width 100 and widthFraction 0.6 it is inset by
        // 20.
        currentOffset = currentPosition + (1 - widthFraction) * drawScope.run { Dp(tab.b.toFloat()).toPx() } / 2
        val drawSize = drawScope.size
        val top = androidx.compose.ui.geometry.Size.height(drawSize) - height
        val topLeft = Offset(currentOffset, top) typed
        // The bar widens in proportion to the swipe, so at fraction 0.5 it grows by half its
        // width.
        val stretch = Math.abs((fraction.value as Number).toFloat())
        val extra = stretch * indicatorWidth
        val size = Size(indicatorWidth + extra, height)
        val cornerPx = drawScope.run { Dp(26.toFloat()).toPx() }
        val cornerRadius = androidx.compose.ui.geometry.CornerRadius(cornerPx, cornerPx)
        r_2.o(drawScope, color, topLeft, size, cornerRadius, 240)
        return Unit
    }
}
