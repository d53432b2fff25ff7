/*
 * Adapts many composable render calls to one two-argument function taking a Composer and an int of
 * change bits, with scale picking the target and object holding what is rendered. Restart branches
 * pass flags, with its lowest bit set, through updateChangedFlags to a render call. Item branches
 * treat flags as a global item index into an interval list and call that interval's item content.
 * Item branches honour the incoming bits by skipping the group when allowed; restart branches
 * ignore them.
 */
package app.ads

import app.brush.BoxLayout
import app.grid.GridInterval
import app.grid.GridItems
import app.interval.Interval
import app.intervals.IntervalList
import app.layout.LayoutContent
import app.list.ListInterval
import app.list.ListItemScope
import app.list.ListItems
import app.material.ContentPanel
import app.material.Decorations
import app.modifier.Modifier
import app.pager.PagerInterval
import app.pager.PagerItems
import app.pager.PagerScope
import app.popup.PopupContent
import app.popup.PopupFrame
import app.compat.RuntimeShim
import androidx.compose.runtime.Composer
import app.shapes.DecorStyle
import app.text.TextBlocks
import kotlin.jvm.internal.Lambda

/**
 * flags is either change bits or an item index, depending on scale.
 */
class SwitchLambda(
    @JvmField val flags: Int,
    @JvmField val scale: Int,
    @JvmField val `object`: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (scale) {
            0 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                // The lowest bit is forced on first, so flags of 4 reach updateChangedFlags as 5.
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                (`object` as ViewState).render(composer, updatedFlags)
            }
            1 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                BoxLayout.render(`object` as Modifier, composer, updatedFlags)
            }
            2 -> {
                val composer: Composer = p1 as Composer
                // Content is skipped only when the low two bits of the incoming value equal 2 and
                // the composer reports it is skipping; a value of 6 (low bits 2) on a skipping
                // composer skips, while 7 composes.
                if ((p2 as Number).toInt() and 3 != 2 || !(composer as androidx.compose.runtime.Composer).isSkipping()) {
                    val grid: GridItems = `object` as GridItems
                    val intervals: IntervalList = grid.provider.intervals
                    val scopeArg: Int = flags
                    // Finds the interval containing the global index; the item gets an index
                    // relative to that interval, so index 13 in an interval starting at 10 yields
                    // 3.
                    val interval: Interval = intervals.get(scopeArg)
                    val ceil: Int = scopeArg - interval.startIndex
                    (interval.value as GridInterval)
                        .item
                        .call(grid.scope, ceil, composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipGroup()
                }
            }
            3 -> {
                val composer: Composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !(composer as androidx.compose.runtime.Composer).isSkipping()) {
                    // Same lookup as the grid branch, but items get the shared ListItemScope
                    // instance and a fixed 6 where the grid passes 0.
                    val intervals: IntervalList = (`object` as ListItems).content.intervals
                    val scopeArg2: Int = flags
                    val interval: Interval = intervals.get(scopeArg2)
                    val ceil2: Int = scopeArg2 - interval.startIndex
                    (interval.value as ListInterval)
                        .item
                        .call(ListItemScope.instance, ceil2, composer, 6)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipGroup()
                }
            }
            4 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                (`object` as LayoutContent).render(composer, updatedFlags)
            }
            5 -> {
                val composer: Composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !(composer as androidx.compose.runtime.Composer).isSkipping()) {
                    // Pager items resolve the same way and are called with the shared PagerScope
                    // instance.
                    val intervals: IntervalList = (`object` as PagerItems).content.intervals
                    val scopeArg3: Int = flags
                    val interval: Interval = intervals.get(scopeArg3)
                    val ceil3: Int = scopeArg3 - interval.startIndex
                    val pagerInterval: PagerInterval = interval.value as PagerInterval
                    pagerInterval
                        .item
                        .call(PagerScope.instance, ceil3, composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipGroup()
                }
            }
            6 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                // Decorations are drawn through a static call taking the style as its first
                // argument, not through a method on the object.
                Decorations.draw(`object` as DecorStyle, composer, updatedFlags)
            }
            7 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                (`object` as ContentPanel).render(composer, updatedFlags)
            }
            8 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                // Here object is the label text itself.
                TextBlocks.label(`object` as String, composer, updatedFlags)
            }
            9 -> {
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                (`object` as PopupContent).render(composer, updatedFlags)
            }
            else -> {
                // Every unmatched scale, not just 10, falls through to PopupFrame, so any other
                // scale needs object to be a PopupFrame or the cast throws.
                val composer: Composer = p1 as Composer
                (p2 as Number).toInt()
                val updatedFlags: Int = app.compat.RuntimeShim.updateChangedFlags(flags or 1)
                (`object` as PopupFrame).render(composer, updatedFlags)
            }
        }
    }
}
