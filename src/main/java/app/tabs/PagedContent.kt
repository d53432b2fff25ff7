/*
 * Shows a header, a scrollable tab row and a horizontal pager over one list of items. The tab row
 * and the pager share one PagerState, so the highlighted tab follows the visible page and a tab
 * tap scrolls the pager. The untyped header and page functions are cast to composable forms, and
 * the whole body runs against the given composer with the fixed flag 1.
 */
package app.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.runtime.asComposable
import app.subscription.pagerIndicatorContent
import app.ui.main.DispatchingMapper
import kotlinx.coroutines.launch

/**
 * A header over a horizontal pager with one page an item: [header] is drawn first, then a tab
 * row naming each item (a genre class, by its className: app/ui/main/DispatchingMapper case 0),
 * a tap on a tab scrolling the pager to it, then the page of each item with [pageContent]; [key]
 * gives each page's key from its item.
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
        // Both casts assume each function takes the composer and changed flag after its single
        // leading argument.
        val page = pageContent.asComposable<Function3<Any?, Composer, Int, Unit>>()
        val top = header.asComposable<Function3<ColumnScope, Composer, Int, Unit>>()
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                top.asComposable<@Composable ColumnScope.() -> Unit>()(this)
                // Tab taps launch their page scroll on this remembered scope, which is cancelled
                // when the content leaves composition.
                val scope = rememberCoroutineScope()
                // The selected index and the indicator both read currentPage, so a swipe on the
                // pager also moves the highlight.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = Color.Transparent,
                    edgePadding = 16.dp,
                    indicator = pagerIndicatorContent(pagerState),
                ) {
                    // Tabs use the same indices as the pages. Example: tapping the third tab
                    // animates to page 2.
                    items.forEachIndexed { index, item ->
                        Tab(
                            selected = index == pagerState.currentPage,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            text = { Text(DispatchingMapper(0).invoke(item) as String) },
                        )
                    }
                }
                // The page count comes from pagerState, so it must equal items.size for
                // items[index] to stay in range. Keying pages by item keeps each page's state with
                // its item when the list changes.
                HorizontalPager(state = pagerState, key = { index -> key(items[index]) }) { index ->
                    page.asComposable<@Composable (Any?) -> Unit>()(items[index])
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
