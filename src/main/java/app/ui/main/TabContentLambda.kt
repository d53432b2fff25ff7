/*
 * Composes one genre tab page, showing the items cached for the tab's classId through
 * `ListSection`. Each composition starts a load effect for the class and a tracking effect keyed
 * on the pager's current page. It then builds remembered callbacks for load-more, item, scroll and
 * click handling. Every remembered value follows the same rule: it is rebuilt only when its inputs
 * report a change, or on first composition when the slot holds `Empty`.
 */
package app.ui.main

import app.chat.LoadMoreViewModel
import app.chat.ClassIdLoadLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.genres.GenresBannerRespModel

class TabContentLambda(
    val pagerState: LoadMoreViewModel,
    val ctrl: PagerState,
    val scope: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tab = p1 as GenresBannerRespModel.GenresClassModel
        val composer = p2 as Composer
        var dirty = (p3 as Number).toInt()
        // When the caller gave no stability bits for the tab, the composer is asked directly:
        // changed sets 4, unchanged sets 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.Composer).changed(tab)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4; a result of 18 (16+2) means the tab is unchanged, so
        // the page is skipped whenever the composer permits.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val classId = tab.classId
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(-829320050)
            // The cache entry is null until the class has loaded, in which case the items below
            // fall back to an empty list.
            val loadMoreModel = pagerState.loadMoreCache[classId] as LoadMoreRespModel?
            composerImpl.startReplaceGroup(991420790)
            val loadChanged = composerImpl.changedInstance(loadMoreModel) or
                composerImpl.changedInstance(pagerState) or
                composerImpl.changed(classId)
            var loadEffect = composerImpl.rememberedValue()
            // `Empty` marks a slot never written, so the load lambda is also created on first
            // composition when nothing reports a change.
            if (loadChanged || loadEffect === androidx.compose.runtime.Composer.Companion.Empty) {
                loadEffect = ClassIdLoadLambda(loadMoreModel, pagerState, classId, null)
                composerImpl.updateRememberedValue(loadEffect)
            }
            val loadBlock = loadEffect as Function2<*, *, *>
            composerImpl.endReplaceGroup()
            // The load effect gets `Unit` as its key, whereas the tracking effect below gets
            // `currentPage`.
            app.compat.RuntimeShim.launchedEffect(composerImpl, Unit, loadBlock)
            composerImpl.endReplaceGroup()

            // Reading `currentPage` here ties this composition to page changes, so swiping re-runs
            // the tracking effect with the new page.
            val currentPage = ctrl.currentPage
            composerImpl.startReplaceGroup(1155884439)
            val pagerChanged = composerImpl.changedInstance(pagerState)
            // Bits 1-3 of dirty report whether the tab argument changed
            val tabChanged = (dirty and 0xe) == 4
            // For example, a new tab object sets 4 in bits 1-3, `tabChanged` becomes true, and the
            // tracking coroutine is rebuilt even though the pager is the same.
            val pageChanged = pagerChanged or tabChanged or composerImpl.changed(ctrl)
            var pageEffect = composerImpl.rememberedValue()
            if (pageChanged || pageEffect === androidx.compose.runtime.Composer.Companion.Empty) {
                pageEffect = GenresTrackingCoroutine(pagerState, tab, ctrl, null)
                composerImpl.updateRememberedValue(pageEffect)
            }
            val pageBlock = pageEffect as Function2<*, *, *>
            composerImpl.endReplaceGroup()
            app.compat.RuntimeShim.launchedEffect(composerImpl, currentPage, pageBlock)

            val items = loadMoreModel?.items ?: emptyList()

            composerImpl.startReplaceGroup(1155905361)
            val loadMoreChanged = composerImpl.changedInstance(pagerState) or tabChanged
            var loadMoreAction = composerImpl.rememberedValue()
            if (loadMoreChanged || loadMoreAction === androidx.compose.runtime.Composer.Companion.Empty) {
                loadMoreAction = GenresTabAction(1, pagerState, tab)
                composerImpl.updateRememberedValue(loadMoreAction)
            }
            val onLoadMore = loadMoreAction as Function0<*>
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(1155907703)
            val itemChanged = composerImpl.changedInstance(pagerState) or tabChanged
            var itemAction = composerImpl.rememberedValue()
            if (itemChanged || itemAction === androidx.compose.runtime.Composer.Companion.Empty) {
                itemAction = GenresItemAction(0, pagerState, tab)
                composerImpl.updateRememberedValue(itemAction)
            }
            val onItem = itemAction as Function1<*, *>
            composerImpl.endReplaceGroup()

            // Unlike the callbacks around it, this mapper is created anew on every composition
            // rather than remembered.
            val itemKey = DispatchingMapper(3)

            composerImpl.startReplaceGroup(1155900143)
            val scopeChanged = composerImpl.changed(scope)
            var scrollAction = composerImpl.rememberedValue()
            if (scopeChanged || scrollAction === androidx.compose.runtime.Composer.Companion.Empty) {
                // Depends only on the shared mutable state, so it survives tab changes as long as
                // that state object stays the same.
                scrollAction = ScrollStateLambda(scope, 0)
                composerImpl.updateRememberedValue(scrollAction)
            }
            val onScroll = scrollAction as Function1<*, *>
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(1155910981)
            var clickAction = composerImpl.rememberedValue()
            if (tabChanged || clickAction === androidx.compose.runtime.Composer.Companion.Empty) {
                // Kind 0 of `ActionLambda` reports the click with this tab's classId and opens the
                // chat, so it must be rebuilt whenever the tab changes.
                clickAction = ActionLambda(tab, 0)
                composerImpl.updateRememberedValue(clickAction)
            }
            val onClick = clickAction as Function1<*, *>
            composerImpl.endReplaceGroup()

            ListSection(Modifier, items, onLoadMore, onItem, itemKey, onScroll, onClick, composerImpl, 24576)
        }
        return Unit
    }
}
