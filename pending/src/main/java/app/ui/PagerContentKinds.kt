/*
 * Renders pager content, with the branch picked by kind: kind 0 draws a single card page of a
 * looping pager, and every other kind, including the 3 set by the four-argument constructor, draws
 * either an empty status or a horizontal pager of list pages. The class is itself a four-argument
 * function, so it can be passed wherever such a function is expected. invoke receives a scope, a
 * page index or empty flag, the Composer and the change bits, and casts each one to what its
 * branch needs. The five private fields hold different values per kind, so each constructor fixes
 * their meaning by position.
 */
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
 * Kind 0 (a looping card page) and the list pager of PagerContent, cut out unchanged: nothing in the
 * tree constructs them, and they wait on lost classes (PagerCard, GiftClickAction, ListPageContent).
 * PagerContent keeps kinds 1 and 2 (the gift pages).
 */
class PagerContentKinds private constructor(
    private val kind: Int,
    private val data: Any?,
    private val holder: Any?,
    private val onEvent: Any?,
    private val handler: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds the list-pager form with kind 3. The fields are filled by position: data holds the
     * list state, holder the pager state, onEvent the padding and handler the view model, which is
     * how the non-zero branch of invoke casts them back.
     */
    constructor(pagerState: PagerState, data: State<*>, padding: PaddingValues, viewModel: BotViewModel) :
        this(3, data, pagerState, padding, viewModel)

    /**
     * General form, with the kind passed last. For kind 0, data is the item list, holder the
     * PagerState, onEvent turns an item into card content, and handler receives clicks.
     */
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
                        // Each remembered value sits in its own replace group with a fixed key, so
                        // the layer block and the click action keep separate slots across
                        // compositions.
                        composer.startReplaceGroup(-1791103475)
                        val pagerState = holder as PagerState
                        // composer.changed(pagerState) is called first and on every pass, so the
                        // pager state is recorded every composition. Because || short-circuits,
                        // composer.changed(page) runs only when the first part of its condition
                        // holds.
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
                        // The card content is recomputed from the item on every composition; only
                        // the layer block and the click action are remembered.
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
            else -> {
                // Outside kind 0 the second argument is a Boolean: true shows the empty status and
                // false shows the list pager.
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
                    // rememberComposableLambda keeps one lambda under key 803823862 across
                    // compositions and swaps in the new ListPageContent, so HorizontalPager gets a
                    // stable content instance.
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
