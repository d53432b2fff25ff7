package app.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.asComposable

/**
 * A header over a horizontal pager with one page an item: [header] is drawn first, then the page
 * of each item with [pageContent]; [key] gives each page's key from its item.
 */
object PagedContent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        modifier: Modifier?,
        items: List<*>,
        key: (Any?) -> Any,
        pagerState: PagerState,
        unused: Any?,
        pageContent: Function3<*, *, *, *>,
        header: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val page = pageContent.asComposable<Function3<Any?, Composer, Int, Unit>>()
        val top = header.asComposable<Function3<ColumnScope, Composer, Int, Unit>>()
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                top.asComposable<@Composable ColumnScope.() -> Unit>()(this)
                HorizontalPager(state = pagerState, key = { index -> key(items[index]) }) { index ->
                    page.asComposable<@Composable (Any?) -> Unit>()(items[index])
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
