/*
 * Builds two pieces of the discover screen: a scrollable row of zone tabs tied to a pager, and an
 * animated full-size background image. renderModules is the entry for callers that hold a
 * Composer; it wraps ZoneTabs in a composable lambda and runs it in that composer. The tabs and
 * the pager share one PagerState. The highlighted tab is read from currentPage, and a click starts
 * a scroll of the pager and reports the index at once, without waiting for the scroll to end.
 * BackgroundImage keys AnimatedContent on the url, so each new url plays the transition the caller
 * supplies.
 */
package components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The discover top bar's zone tabs (app/ui/discover/ModuleSectionContent): one tab a zone name,
 * the selected one following [pagerState]'s page; a click scrolls the pager to that zone and then
 * tells [onSelect] its index.
 */
object BackgroundHelper {
    @JvmStatic
    fun renderModules(modifier: Modifier?, pagerState: PagerState, onSelect: Function1<*, *>?, names: List<*>, composer: Composer, changed: Int) {
        // A null modifier falls back to the plain Modifier.
        val content: @Composable () -> Unit = { ZoneTabs(modifier ?: Modifier, pagerState, onSelect, names) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ZoneTabs(modifier: Modifier, pagerState: PagerState, onSelect: Function1<*, *>?, names: List<*>) {
        // The scope belongs to this composition, so a scroll that is still running when the tabs
        // leave the screen is cancelled.
        val scope = rememberCoroutineScope()
        // The index is clamped to the range of names. With 3 names and page 5 the indicator sits
        // on index 2, and with no names it uses 0.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage.coerceIn(0, maxOf(names.size - 1, 0)),
            modifier = modifier,
            backgroundColor = Color.Transparent,
            edgePadding = 16.dp,
        ) {
            // Each tab's selected flag compares its index with the raw current page. A null name
            // shows as an empty tab label.
            names.forEachIndexed { index, name ->
                Tab(
                    selected = index == pagerState.currentPage,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                        (onSelect as ((Int) -> Unit)?)?.invoke(index)
                    },
                    text = { Text(name as String? ?: "") },
                )
            }
        }
    }

    /**
     * A full background image: [url] shown by [placeholder] (a composable lambda of the animated
     * content scope and the url) inside AnimatedContent, switching images with the transition
     * that [contentScale] returns for its AnimatedContentTransitionScope; [bgColor] ("#RRGGBB",
     * empty for none) fills behind it, alone while [url] is null.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun BackgroundImage(
        url: String?,
        modifier: Modifier,
        contentScale: (Any?) -> Any?,
        bgColor: String,
        placeholder: Function4<Any?, Any?, Composer, Int, Any?>,
    ) {
        // bgColor goes through Android's parseColor. An empty string, or any value that parseColor
        // rejects, gives a transparent background instead of throwing.
        val background = if (bgColor.isEmpty()) Color.Transparent else runCatching { Color(android.graphics.Color.parseColor(bgColor)) }.getOrDefault(Color.Transparent)
        // transitionSpec hands the transition scope to contentScale and casts the result, so
        // contentScale must return a ContentTransform. placeholder is called only for a non-null
        // url.
        androidx.compose.animation.AnimatedContent(
            targetState = url,
            modifier = modifier.background(background),
            transitionSpec = { contentScale(this) as androidx.compose.animation.ContentTransform },
            label = "BackgroundImage",
        ) { target ->
            // No image (an empty list) leaves only the background colour.
            if (target != null) placeholder.invoke(this, target, currentComposer, 0)
        }
    }
}
