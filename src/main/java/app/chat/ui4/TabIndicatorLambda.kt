/*
 * Restart lambda that recomposes ComposeHelperViews.pagerTabIndicator with the arguments stored at
 * construction; both kinds make the same call, so kind does not change the behaviour.
 */
package app.chat.ui4

import app.helpers.ComposeHelperViews

/**
 * The fields mirror pagerTabIndicator's parameters in order, so a change to that signature needs
 * the same change here and in both calls below.
 */
class TabIndicatorLambda(
    val modifier: androidx.compose.ui.Modifier,
    val tabPositions: List<*>,
    val pagerState: androidx.compose.foundation.pager.PagerState,
    val color: Long,
    val startOffset: Float,
    val endOffset: Float,
    val changed: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * o1 must be an Int or the cast throws, but its value is not used; instead the stored changed
     * mask is passed on with its low bit set.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as androidx.compose.runtime.Composer
                o1 as Int
                ComposeHelperViews.pagerTabIndicator(
                    modifier,
                    tabPositions,
                    pagerState,
                    color,
                    startOffset,
                    endOffset,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                )
                return Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.Composer
                o1 as Int
                ComposeHelperViews.pagerTabIndicator(
                    modifier,
                    tabPositions,
                    pagerState,
                    color,
                    startOffset,
                    endOffset,
                    composer,
                    app.compat.RuntimeShim.updateChangedFlags(changed or 1)
                )
                return Unit
            }
        }
    }
}
