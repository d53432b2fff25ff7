package app.chat.ui4

import T.a1_2
import j2.r_2
import s0.d_2

class IndicatorDrawLambda(
    val currentTab: a1_2,
    val widthFraction: Float,
    val nextTab: a1_2?,
    val previousTab: a1_2?,
    val color: Long,
    val height: Float,
    val fractionState: X.W_2<*>
) : Function1<Any?, Any?> {

    /**
     * Draws a rounded bar at the bottom of the tab that slides and stretches with the pager
     * offset.
     */
    override fun invoke(o: Any?): Any {
        val drawScope = o as d_2
        val tab = currentTab
        val fraction: X.T0_2<*> = fractionState
        val tabWidth = drawScope.f0(tab.b)
        val indicatorWidth = tabWidth * widthFraction
        val currentOffset: Float
        val currentPosition: Float
        // Move toward the neighbouring tab in the swipe direction
        if ((fraction.value as Number).toFloat() > 0.0f && nextTab != null) {
            val progress = (fraction.value as Number).toFloat()
            currentPosition = drawScope.f0(
                Wc.g_2.r0(tab.a, nextTab.a, progress)
            )
        } else if ((fraction.value as Number).toFloat() < 0.0f &&
            previousTab != null
        ) {
            val progress = -(fraction.value as Number).toFloat()
            currentPosition = drawScope.f0(
                Wc.g_2.r0(tab.a, previousTab.a, progress)
            )
        } else {
            currentPosition = drawScope.f0(tab.a)
        }
        // Centres the narrower bar in the tab; with width 100 and widthFraction 0.6 it is inset by
        // 20.
        currentOffset = currentPosition + (1 - widthFraction) * drawScope.f0(tab.b) / 2
        val drawSize = drawScope.c()
        val top = p0.f_2.c(drawSize) - height
        val topLeft = A0.c_2.e(currentOffset, top)
        // The bar widens in proportion to the swipe, so at fraction 0.5 it grows by half its
        // width.
        val stretch = Math.abs((fraction.value as Number).toFloat())
        val extra = stretch * indicatorWidth
        val size = B7.b_2.f(indicatorWidth + extra, height)
        val cornerPx = drawScope.f0(26)
        val cornerRadius = tb.j_2.p(cornerPx, cornerPx)
        r_2.o(drawScope, color, topLeft, size, cornerRadius, 240)
        return Unit
    }
}
