/*
 * Builds the body of a gift pager as a composable function object. The balance branch shows a
 * status message for the empty, idle and error states. On success it splits the gifts into pages
 * of eight, remembers them along with a page-count provider, and lays out a column holding the
 * pager and a PageIndicator. The pager's page content is another PagerContent of kind 1, which
 * picks one page from those remembered pages. It then hands that page's items, the selection
 * state, the select callback and the counter to ItemGrid through GiftGridContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy
import app.compat.ColumnScopeShim as ColumnScopeInstance
import app.compat.ComposableLambdaShim.rememberComposableLambda
import app.compat.ComposeUiNodeShim as ComposeUiNode
import app.compat.ComposedModifierShim.materializeModifier
import app.compat.RuntimeShim.setNode as Updater
import app.components.PageIndicator
import app.grid.ItemGrid
import app.pager.BalanceState
import app.pager.EmptyBalance
import app.pager.ErrorResult
import app.pager.PagerStateFactory.rememberState as rememberPagerState
import app.pager.SuccessResult
import app.pager.UiStateIdle
import app.pager.ui.PagerViews.LoadingIndicator as HorizontalPager
import app.sheet.PageCountProvider
import app.ui.common.PlaceholderMessage.show as StatusContent
import app.ui.composable.GiftGridLambda as GiftGridContent
import com.example.ai.model.dto.chats.ChatsGiftsModel

/**
 * Pager content lambda chosen by kind: 1 is a grid of one page of gifts, 2 is the gift screen driven
 * by balance state. Kind 0 (a looping card page) and the list pager wait in PagerContentKinds.
 */
class PagerContent private constructor(
    private val kind: Int,
    private val data: Any?,
    private val holder: Any?,
    private val onEvent: Any?,
    private val handler: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Takes kind last and maps the other arguments, in order, onto data, holder, onEvent and
     * handler.
     */
    constructor(data: Any?, holder: Any?, onEvent: (Any?) -> Any?, handler: Any?, kind: Int) :
        this(kind, data, holder, onEvent, handler)

    /**
     * The arguments' roles depend on kind. For kind 1, index is the page number and flags holds
     * the change bits. Otherwise index carries the BalanceState, and pagerScope and flags are not
     * read.
     */
    override fun invoke(pagerScope: Any?, index: Any?, composer: Any?, flags: Any?): Any? {
        // Only kind 1 takes the grid branch; every other kind, 0 included, takes the balance
        // branch.
        return when (kind) {
            1 -> {
                val page = (index as Number).toInt()
                val changed = (flags as Number).toInt()
                composer as Composer
                composer.startReplaceGroup(1583502842)
                val pages = data as List<*>
                // The 0x70 bits of flags describe page. 0x20 marks it changed outright. A value
                // whose xor with 0x30 exceeds 32, such as 0, makes the composer compare page
                // itself. 0x10 and 0x30 count as unchanged. The non-short-circuit or always calls
                // composer.changed(pages), which keeps the slot order stable.
                val invalid = composer.changed(pages) or ((changed and 0x70 xor 0x30) > 32 && composer.changed(page) || (changed and 0x30) == 32)
                var pageItems = composer.rememberedValue()
                if (invalid || pageItems == Composer.Empty) {
                    // getOrNull yields null for a page past the end, such as page 5 of three
                    // pages, and the grid then gets an empty list.
                    pageItems = (pages.getOrNull(page) as List<*>?) ?: emptyList<Any?>()
                    composer.updateRememberedValue(pageItems)
                }
                val items = pageItems as List<*>
                composer.endReplaceGroup()
                val gridModifier = Modifier.padding(horizontal = 8.dp)
                val selection = holder as MutableState<*>
                val onSelect = onEvent as (Any?) -> Any?
                val counter = handler as MutableIntState
                ItemGrid(gridModifier, null, null, rememberComposableLambda(-1814556900, GiftGridContent(items, selection, onSelect, counter), composer), composer, 197046)
                Unit
            }
            else -> {
                val state = index as BalanceState
                composer as Composer
                val onRetry = data as () -> Unit
                // Each state opens its own replace group with a distinct key, so switching state
                // replaces the previous content instead of reusing its slots.
                if (state == EmptyBalance) {
                    composer.startReplaceGroup(-1092017960)
                    StatusContent(null, "empty", "No gifts available", onRetry, composer, 432, 1)
                    composer.endReplaceGroup()
                } else if (state == UiStateIdle) {
                    composer.startReplaceGroup(-1092011470)
                    StatusContent(null, "loading", "Loading...", onRetry, composer, 432, 1)
                    composer.endReplaceGroup()
                } else if (state is ErrorResult) {
                    composer.startReplaceGroup(-1092005135)
                    StatusContent(null, "error", state.message, onRetry, composer, 48, 1)
                    composer.endReplaceGroup()
                } else {
                    if (state !is SuccessResult) {
                        composer.startReplaceGroup(-1092016607)
                        composer.endReplaceGroup()
                        // Any state outside the four handled types throws, after opening and
                        // closing an empty group.
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(507848730)
                    val model = state.data as? ChatsGiftsModel
                    // A payload that is not a ChatsGiftsModel, or a null normalGifts, both yield
                    // no gifts.
                    val normalGifts = model?.normalGifts ?: emptyList()
                    composer.startReplaceGroup(-1091993034)
                    val giftsChanged = composer.changed(normalGifts)
                    var pages = composer.rememberedValue()
                    if (giftsChanged || pages == Composer.Empty) {
                        // Eight gifts per page: 19 gifts become pages of 8, 8 and 3.
                        pages = normalGifts.chunked(8)
                        composer.updateRememberedValue(pages)
                    }
                    val giftPages = pages as List<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1091990076)
                    // changedInstance compares by identity, and giftPages is a new list only when
                    // the pages were rebuilt, so the provider is rebuilt exactly then.
                    val pagesChanged = composer.changedInstance(giftPages)
                    var pageCount = composer.rememberedValue()
                    if (pagesChanged || pageCount == Composer.Empty) {
                        pageCount = PageCountProvider(giftPages, 1)
                        composer.updateRememberedValue(pageCount)
                    }
                    composer.endReplaceGroup()
                    val pagerState = rememberPagerState(0, pageCount as () -> Int, composer, 0, 3)

                    // Column layout node: pager on top, page indicator below.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = materializeModifier(composer, Modifier.fillMaxSize())
                    val factory = ComposeUiNode.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater(composer, measurePolicy, ComposeUiNode.setMeasurePolicy)
                    Updater(composer, localMap, ComposeUiNode.setResolvedCompositionLocals)
                    Updater(composer, keyHash, ComposeUiNode.setCompositeKeyHash)
                    Updater(composer, columnModifier, ComposeUiNode.setModifier)

                    // weight(1f) gives the pager whatever column height is left after the
                    // indicator is measured.
                    val pagerModifier = ColumnScopeInstance.INSTANCE.run { Modifier.weight(1f) }.fillMaxWidth()
                    val counter = handler as MutableIntState
                    val selection = holder as MutableState<*>
                    val onSelect = onEvent as (Any?) -> Any?
                    HorizontalPager(pagerState, pagerModifier, null, null, 0, 0f, null, null, false, false, null, null, null,
                        rememberComposableLambda(1469322079, PagerContent(giftPages, selection, onSelect, counter, 1), composer),
                        composer, 0, 3072, 8188)
                    // The indicator reads currentPage and pageCount from the same pagerState as
                    // the pager, so it follows swipes.
                    PageIndicator(Modifier.padding(vertical = 8.dp), pagerState.currentPage, pagerState.pageCount, composer, 6)
                    // endNode closes the column node before endReplaceGroup closes the success
                    // group, in the reverse of the order they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                Unit
            }
        }
    }
}
