/*
 * A one-argument callback tied to one page index: kind 0 fades and shrinks a page by its distance
 * from the scroll position, and any other kind inserts a picked Uri into a list state.
 */
package app.ui

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

class PagerLambda(
    private val index: Int,
    private val kind: Int,
    private val state: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // pageOffset is the page's distance from the scroll position, clamped to 0..1. For
            // example, currentPage 3, index 4 and fraction 0.25 give 0.75, which yields alpha
            // 0.625 and scale 0.925.
            0 -> { val f = value as GraphicsLayerScope; val s = state as PagerState; val diff = s.currentPage - index; val pageOffset = abs(s.currentPageOffsetFraction + diff); f.alpha = lerp(0.5f, 1f, 1f - pageOffset.coerceIn(0f, 1f)); f.scaleX = lerp(0.9f, 1f, 1f - pageOffset.coerceIn(0f, 1f)); f.scaleY = f.scaleX }
            else -> {
                val uri = value as Uri?
                val uriState = state as MutableState<List<Uri>>
                // Inserts the picked uri at this slot; null or empty results are ignored.
                if (uri != null && uri != Uri.EMPTY) {
                    // A new list is built rather than changing the stored one, so the assignment
                    // gives the state a new value. index must not exceed the list size, or add
                    // throws.
                    val list = uriState.value.toMutableList()
                    list.add(index, uri)
                    uriState.value = list
                }
            }
        }
    }
}
