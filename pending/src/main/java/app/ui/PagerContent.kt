package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.chat.BotViewModel
import app.common.StatusContent
import app.components.PageIndicator
import app.components.PagerCard
import app.content.ListPageContent
import app.grid.ItemGrid
import app.pager.BalanceState
import app.pager.EmptyBalance
import app.pager.ErrorResult
import app.pager.SuccessResult
import app.pager.UiStateIdle
import app.paging.GiftClickAction
import app.paging.GiftGridContent
import app.sheet.PageCountProvider
import com.example.ai.model.dto.chats.ChatsGiftsModel

/**
 * Pager content lambda chosen by kind: 0 is a looping card page, 1 is a grid of one page of gifts,
 * 2 is the gift screen driven by balance state, anything else is a list pager or an empty screen.
 */
class PagerContent private constructor(
    private val kind: Int,
    private val data: Any?,
    private val holder: Any?,
    private val onEvent: Any?,
    private val handler: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    constructor(pagerState: PagerState, data: State<*>, padding: PaddingValues, viewModel: BotViewModel) :
        this(3, data, pagerState, padding, viewModel)

    constructor(data: Any?, holder: Any?, onEvent: (Any?) -> Any?, handler: Any?, kind: Int) :
        this(kind, data, holder, onEvent, handler)

    override fun invoke(pagerScope: Any?, index: Any?, composer: Any?, flags: Any?): Any? {
        return when (kind) {
            0 -> {
                val page = (index as Number).toInt()
                val changed = (flags as Number).toInt()
                // An empty list renders nothing and avoids a modulo by zero below.
                val items = (data as List<*>).ifEmpty { null }
                if (items != null) {
                    // Page index wraps with modulo, so a pager with more pages than items repeats
                    // them; with 3 items, page 7 shows item 1.
                    val item = items[page % items.size]
                    if (item != null) {
                        composer as Composer
                        composer.startReplaceGroup(-1791103475)
                        val pagerState = holder as PagerState
                        val stateChanged = composer.changed(pagerState)
                        // The page counts as changed when its change bits say so or when
                        // composer.changed(page) reports it; any change to the pager state also
                        // rebuilds the layer block.
                        val invalid = ((changed and 0x70 xor 0x30) > 32 && composer.changed(page) || (changed and 0x30) == 32) or stateChanged
                        var layerBlock = composer.rememberedValue()
                        if (invalid || layerBlock == Composer.Empty) {
                            // The remembered block captures page and pagerState, so it must be
                            // rebuilt whenever either changes.
                            layerBlock = PagerLambda(page, 0, pagerState)
                            composer.updateRememberedValue(layerBlock)
                        }
                        composer.endReplaceGroup()
                        val pageModifier = Modifier.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit)
                        val content = (onEvent as (Any?) -> Any?)(item)
                        composer.startReplaceGroup(-1791075978)
                        val onItemClick = handler as (Any?) -> Any?
                        val clickInvalid = composer.changed(onItemClick) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (clickInvalid || onClick == Composer.Empty) {
                            // Rebuilt when the click handler or the item changes, so a click never
                            // reaches the wrong item.
                            onClick = GiftClickAction(onItemClick, item, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        PagerCard(pageModifier, content, onClick as () -> Unit, composer, 48)
                    }
                }
                Unit
            }
            1 -> {
                val page = (index as Number).toInt()
                val changed = (flags as Number).toInt()
                composer as Composer
                composer.startReplaceGroup(1583502842)
                val pages = data as List<*>
                val invalid = composer.changed(pages) or ((changed and 0x70 xor 0x30) > 32 && composer.changed(page) || (changed and 0x30) == 32)
                var pageItems = composer.rememberedValue()
                if (invalid || pageItems == Composer.Empty) {
                    // A page past the end of the list, or a null entry, shows an empty grid
                    // instead of throwing.
                    pageItems = (pages.getOrNull(page) as List<*>?) ?: emptyList<Any?>()
                    composer.updateRememberedValue(pageItems)
                }
                val items = pageItems as List<*>
                composer.endReplaceGroup()
                val gridModifier = Modifier.padding(horizontal = 8.dp)
                val selection = holder as MutableState<*>
                val onSelect = onEvent as (Any?) -> Any?
                val counter = handler as MutableIntState
                ItemGrid(gridModifier, null, null, rememberComposableLambda(-1814556900, true, GiftGridContent(items, selection, onSelect, counter), composer), composer, 197046)
                Unit
            }
            2 -> {
                val state = index as BalanceState
                composer as Composer
                val onRetry = data as () -> Unit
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
                    // BalanceState is handled as closed; any other subtype throws.
                    if (state !is SuccessResult) {
                        composer.startReplaceGroup(-1092016607)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(507848730)
                    // Data that is not a ChatsGiftsModel is treated as no gifts, which gives an
                    // empty pager.
                    val model = state.data as? ChatsGiftsModel
                    val normalGifts = model?.normalGifts ?: emptyList()
                    composer.startReplaceGroup(-1091993034)
                    val giftsChanged = composer.changed(normalGifts)
                    var pages = composer.rememberedValue()
                    if (giftsChanged || pages == Composer.Empty) {
                        // Eight gifts per page, so 17 gifts make pages of 8, 8 and 1.
                        pages = normalGifts.chunked(8)
                        composer.updateRememberedValue(pages)
                    }
                    val giftPages = pages as List<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1091990076)
                    val pagesChanged = composer.changedInstance(giftPages)
                    var pageCount = composer.rememberedValue()
                    if (pagesChanged || pageCount == Composer.Empty) {
                        // The page count comes from the remembered page list, so it is rebuilt
                        // with that list.
                        pageCount = PageCountProvider(giftPages, 1)
                        composer.updateRememberedValue(pageCount)
                    }
                    composer.endReplaceGroup()
                    // The pager starts on page 0 with no offset.
                    val pagerState = rememberPagerState(0, 0f, pageCount as () -> Int, composer, 0, 3)

                    // Column layout node: pager on top, page indicator below.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier.fillMaxSize())
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)

                    // The weight lets the pager take the space the indicator leaves.
                    val pagerModifier = ColumnScopeInstance.run { Modifier.weight(1f) }.fillMaxWidth()
                    val counter = handler as MutableIntState
                    val selection = holder as MutableState<*>
                    val onSelect = onEvent as (Any?) -> Any?
                    HorizontalPager(pagerState, pagerModifier, null, null, 0, 0f, null, null, false, false, null, null, null,
                        rememberComposableLambda(1469322079, true, PagerContent(giftPages, selection, onSelect, counter, 1), composer),
                        composer, 0, 3072, 8188)
                    // Reads the pager state, so the indicator recomposes as the page changes.
                    PageIndicator(Modifier.padding(vertical = 8.dp), pagerState.currentPage, pagerState.pageCount, composer, 6)
                    // Closes the column node begun by startReusableNode; it must come before
                    // endReplaceGroup.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                Unit
            }
            else -> {
                val isEmpty = index as Boolean
                composer as Composer
                if (isEmpty) {
                    composer.startReplaceGroup(-768431920)
                    StatusContent(Modifier.fillMaxSize(), "empty", "Nothing here~", null, composer, 438, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-768163894)
                    val viewModel = handler as BotViewModel
                    val listState = data as State<*>
                    val padding = onEvent as PaddingValues
                    val pageContent = rememberComposableLambda(803823862, true, ListPageContent(listState, 5, padding, viewModel), composer)
                    // The caller supplies the pager state; the page count is not set here.
                    HorizontalPager(holder as PagerState, null, null, null, 0, 0f, null, null, false, false, null, null, null,
                        pageContent, composer, 0, 3072, 8190)
                    composer.endReplaceGroup()
                }
                Unit
            }
        }
    }
}
