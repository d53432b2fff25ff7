/*
 * Draws the body for one gacha view state inside the scaffold's animated content. Loading,
 * load-error and not-available states each show a placeholder message. A success state builds a
 * pull-to-refresh Box holding a column whose scrolling part has the header and card preview,
 * followed by the pull buttons, with the refresh indicator on top. Each callback and supplier is
 * remembered in its own replace group and rebuilt only when what it depends on changes, so
 * children receive the same instances across recompositions. Every group and node start must stay
 * paired with its end in this order.
 */
package app.gacha.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import app.actions.ScreenActions
import app.ads.AdSlots
import app.gacha.components.GachaComponents
import app.chat.CharacterChatViewModel
import app.chat.NotAvailableState
import app.chat.GachaLoadError
import app.chat.GachaLoading
import app.chat.ViewState
import app.chat.GachaSuccess
import app.state.MutableStateAction
import app.ui.common.PlaceholderMessage
import app.ui.composable.call
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.example.ai.model.dto.AdsConfig

/**
 * Animated content for each gacha state: status views for loading, error
 * and empty, and the pull-to-refresh card screen for a success state.
 */
class GachaStateContent(
    @JvmField val padding: PaddingValues,
    @JvmField val viewModel: CharacterChatViewModel,
    @JvmField val listState: MutableState<Boolean>,
    @JvmField val columnCount: Int,
    @JvmField val spacing: Float,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val stateValue = p1 as ViewState
        val composer = p2 as androidx.compose.runtime.Composer
        val flags = (p3 as Number).toInt()
        val baseModifier = androidx.compose.ui.Modifier.Companion
        if (stateValue is GachaLoading) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(936771417)
            // The placeholder modifier fills the size and passes the scaffold's bottom padding as
            // the fourth side value, with the other three sides at zero.
            PlaceholderMessage.show(
                app.compat.PaddingModifierShim.paddingSides(
                    app.compat.SizeModifierShim.fillMaxSize, 0.0f, 0.0f, 0.0f, padding.calculateBottomPadding().value, 7,
                ),
                "loading",
                "loading...",
                null,
                composerImpl,
                432,
                8,
            )
            composerImpl.endReplaceGroup()
        } else if (stateValue is GachaLoadError) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(936781309)
            val statusModifier = app.compat.PaddingModifierShim.paddingSides(
                app.compat.SizeModifierShim.fillMaxSize, 0.0f, 0.0f, 0.0f, padding.calculateBottomPadding().value, 7,
            )
            PlaceholderMessage.show(statusModifier, "error", "Failed to load gacha card list", null, composerImpl, 48, 8)
            composerImpl.endReplaceGroup()
        } else if (stateValue is NotAvailableState) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(936791549)
            val statusModifier = app.compat.PaddingModifierShim.paddingSides(
                app.compat.SizeModifierShim.fillMaxSize, 0.0f, 0.0f, 0.0f, padding.calculateBottomPadding().value, 7,
            )
            PlaceholderMessage.show(statusModifier, "empty", "Not available for this character now.", null, composerImpl, 48, 8)
            composerImpl.endReplaceGroup()
        } else {
            // Any other ViewState subtype opens and closes an empty group, keeping the composer's
            // groups paired, then throws NoWhenBranchMatchedException.
            if (stateValue !is GachaSuccess) {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(936772872)
                composerImpl.endReplaceGroup()
                throw kotlin.NoWhenBranchMatchedException()
            }
            val composerImpl = composer as androidx.compose.runtime.Composer
            // This outer group spans the whole success layout and is closed only after the Box
            // node ends.
            composerImpl.startReplaceGroup(-1023840901)
            // The ad slot loaded here uses the same key that getAdsConfig reads further down to
            // build the ad action.
            AdSlots.LoadAdSlot("slot_card", composerImpl, 6)
            // isRefreshing is read once here for rememberPullRefreshState; the indicator below
            // reads isLoading again on its own.
            val isRefreshing = stateValue.isLoading.value as Boolean
            composerImpl.startReplaceGroup(936808104)
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var refreshAction = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Companion.Empty
            // The refresh callback is rebuilt only when the view model instance changes;
            // GachaViewModelAction with index 0 launches SyncCollector in the view model's scope.
            if (viewModelChanged || refreshAction === empty) {
                refreshAction = GachaViewModelAction(viewModel, 0)
                composerImpl.updateRememberedValue(refreshAction)
            }
            val onRefresh = refreshAction as Function0<*>
            composerImpl.endReplaceGroup()
            // rememberPullRefreshState is composable, so it runs through composer.call and passes
            // its result out through this holder; the !! below throws if the block did not assign
            // it.
            var pullRefreshStateHolder: PullRefreshState? = null
            @Suppress("UNCHECKED_CAST")
            composerImpl.call { pullRefreshStateHolder = rememberPullRefreshState(isRefreshing, onRefresh as () -> Unit) }
            val pullRefreshState = pullRefreshStateHolder!!
            val fillMaxSize = app.compat.SizeModifierShim.fillMaxSize
            // The Box carries both the pull-refresh gesture state and the scaffold padding, while
            // its children below use plain fill modifiers.
            val boxModifier = app.compat.PaddingModifierShim.padding(fillMaxSize.pullRefresh(pullRefreshState), padding)

            // Box node
            val boxPolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxContentModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, boxModifier)
            val createNode = app.compat.ComposeUiNodeShim.constructor
            // Each node follows the same sequence: start a reusable node, create it when the
            // composer is inserting or reuse the existing one otherwise, then set measure policy,
            // composition locals, key hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = app.compat.ComposeUiNodeShim.setMeasurePolicy
            app.compat.RuntimeShim.setNode(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = app.compat.ComposeUiNodeShim.setResolvedCompositionLocals
            app.compat.RuntimeShim.setNode(composerImpl, boxLocals, setLocals)
            val setHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
            // The key hash is written only on first insert or when the remembered value differs
            // from the current hash, so an unchanged hash leaves the node untouched.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(boxHash, composerImpl, boxHash, setHash)
            }
            val setModifier = app.compat.ComposeUiNodeShim.setModifier
            app.compat.RuntimeShim.setNode(composerImpl, boxContentModifier, setModifier)
            // The Box scope is kept for aligning the refresh indicator after both columns close.
            val boxScope = app.compat.BoxScopeShim.INSTANCE

            // Outer column node
            val outerColumnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val outerColumnHash = composerImpl.compoundKeyHash
            val outerColumnLocals = composerImpl.currentCompositionLocalMap
            val outerColumnModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, fillMaxSize)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composerImpl, outerColumnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composerImpl, outerColumnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerColumnHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(outerColumnHash, composerImpl, outerColumnHash, setHash)
            }
            app.compat.RuntimeShim.setNode(composerImpl, outerColumnModifier, setModifier)

            // Inner column node
            val scrollModifier = app.compat.PaddingModifierShim.paddingSides(
                with(app.compat.ColumnScopeShim.INSTANCE) { baseModifier.weight(1.0f, true) }.verticalScroll(rememberedScroll(composerImpl)),
                0.0f,
                0.0f,
                0.0f,
                16.0f,
                7,
            )
            val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            // spaceBetween spreads the header and preview vertically, and CenterHorizontally
            // centres them.
            val innerColumnPolicy = app.compat.ColumnMeasurePolicyShim.columnMeasurePolicy(app.compat.ArrangementShim.spaceBetween, centerHorizontally, composerImpl, 54)
            val innerColumnHash = composerImpl.compoundKeyHash
            val innerColumnLocals = composerImpl.currentCompositionLocalMap
            val innerColumnModifier = app.compat.ComposedModifierShim.materializeModifier(composerImpl, scrollModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            app.compat.RuntimeShim.setNode(composerImpl, innerColumnPolicy, setMeasurePolicy)
            app.compat.RuntimeShim.setNode(composerImpl, innerColumnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerColumnHash) {
                app.compat.DrawOutlineShim.setCompoundKeyHash(innerColumnHash, composerImpl, innerColumnHash, setHash)
            }
            app.compat.RuntimeShim.setNode(composerImpl, innerColumnModifier, setModifier)

            val headerModifier = app.compat.SizeModifierShim.fillMaxWidth(baseModifier, 1.0f)
            // The header's two callbacks are MutableStateAction instances over listState with
            // indices 3 and 4. Each is remembered in its own group and rebuilt when listState
            // changes.
            composerImpl.startReplaceGroup(1553452751)
            val listStateChanged = composerImpl.changed(listState)
            var firstHeaderAction = composerImpl.rememberedValue()
            if (listStateChanged || firstHeaderAction === empty) {
                firstHeaderAction = MutableStateAction(listState, 3)
                composerImpl.updateRememberedValue(firstHeaderAction)
            }
            val onFirstHeaderAction = firstHeaderAction as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1553455233)
            // changed is called again because each changed call takes its own slot in this group,
            // ahead of the remembered action.
            val listStateChangedAgain = composerImpl.changed(listState)
            var secondHeaderAction = composerImpl.rememberedValue()
            if (listStateChangedAgain || secondHeaderAction === empty) {
                secondHeaderAction = MutableStateAction(listState, 4)
                composerImpl.updateRememberedValue(secondHeaderAction)
            }
            val onSecondHeaderAction = secondHeaderAction as Function0<*>
            composerImpl.endReplaceGroup()
            GachaComponents.GachaHeader(headerModifier, onFirstHeaderAction, onSecondHeaderAction, composerImpl, 6)

            composerImpl.startReplaceGroup(1553460807)
            // Bits 4..6 of the flags carry the changed-state of the state argument.
            val stateFlags = (flags and 0x70) xor 0x30
            // With flags 0x00, stateFlags is 0x30 (48), above 32, so composer.changed(stateValue)
            // decides. With 0x20, stateFlags is 16, but flags and 0x30 is 32, so the supplier is
            // rebuilt. With 0x30 neither holds, and the remembered supplier stays unless its slot
            // is empty.
            val cardsChanged = stateFlags > 32 && composerImpl.changed(stateValue) || (flags and 0x30) == 32
            var cardsSupplier = composerImpl.rememberedValue()
            if (cardsChanged || cardsSupplier === empty) {
                cardsSupplier = StateValueSupplier(stateValue, 0)
                composerImpl.updateRememberedValue(cardsSupplier)
            }
            val cards = cardsSupplier as Function0<*>
            composerImpl.endReplaceGroup()
            // CardsPreview receives the supplier rather than the list, so the cards are read from
            // the success state only when the supplier is invoked.
            GachaComponents.CardsPreview(null, cards, columnCount, spacing, null, composerImpl, 0)
            // This endNode closes the inner column, so the header and card preview are its only
            // scrolling children.
            composerImpl.endNode()

            val config: AdsConfig = AdSlots.getAdsConfig("slot_card")
            val buttonsModifier = app.compat.SizeModifierShim.fillMaxWidth(baseModifier, 1.0f)
            composerImpl.startReplaceGroup(1773622288)
            // The two price suppliers use the same flag test as the card supplier and return the
            // single-pull and ten-pull prices as strings.
            val price1Changed = stateFlags > 32 && composerImpl.changed(stateValue) || (flags and 0x30) == 32
            var price1Supplier = composerImpl.rememberedValue()
            if (price1Changed || price1Supplier === empty) {
                price1Supplier = StateValueSupplier(stateValue, 1)
                composerImpl.updateRememberedValue(price1Supplier)
            }
            val price1 = price1Supplier as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1773624849)
            val price10Changed = stateFlags > 32 && composerImpl.changed(stateValue) || (flags and 0x30) == 32
            var price10Supplier = composerImpl.rememberedValue()
            if (price10Changed || price10Supplier === empty) {
                price10Supplier = StateValueSupplier(stateValue, 2)
                composerImpl.updateRememberedValue(price10Supplier)
            }
            val price10 = price10Supplier as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1773627726)
            // Unlike ||, or runs both changed calls on every pass, so the view model and config
            // checks each keep their own slot. ScreenActions is built from index 20, the view
            // model and the ad config.
            val adActionChanged = composerImpl.changedInstance(viewModel) or composerImpl.changed(config)
            var adAction = composerImpl.rememberedValue()
            if (adActionChanged || adAction === empty) {
                adAction = ScreenActions(20, viewModel, config)
                composerImpl.updateRememberedValue(adAction)
            }
            val onAdAction = adAction as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1773636007)
            // The three remaining button callbacks are GachaViewModelAction indices 1, 2 and 3.
            // They launch ReloadJobAction with 1 or 10 and "coins", or navigate to the reward
            // route with the view model's botId.
            val pull1Changed = composerImpl.changedInstance(viewModel)
            var pull1Action = composerImpl.rememberedValue()
            if (pull1Changed || pull1Action === empty) {
                pull1Action = GachaViewModelAction(viewModel, 1)
                composerImpl.updateRememberedValue(pull1Action)
            }
            val onPull1 = pull1Action as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1773638184)
            val pull10Changed = composerImpl.changedInstance(viewModel)
            var pull10Action = composerImpl.rememberedValue()
            if (pull10Changed || pull10Action === empty) {
                pull10Action = GachaViewModelAction(viewModel, 2)
                composerImpl.updateRememberedValue(pull10Action)
            }
            val onPull10 = pull10Action as Function0<*>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1773640456)
            val otherChanged = composerImpl.changedInstance(viewModel)
            var otherAction = composerImpl.rememberedValue()
            if (otherChanged || otherAction === empty) {
                otherAction = GachaViewModelAction(viewModel, 3)
                composerImpl.updateRememberedValue(otherAction)
            }
            val onOtherAction = otherAction as Function0<*>
            composerImpl.endReplaceGroup()
            GachaComponents.PullButtons(
                buttonsModifier,
                price1,
                price10,
                onAdAction,
                onPull1,
                onPull10,
                onOtherAction,
                composerImpl,
                6,
            )
            // This endNode closes the outer column. The indicator that follows is the Box's last
            // child, aligned TopCenter through the kept Box scope and drawn over the column.
            composerImpl.endNode()
            val indicatorModifier = boxScope.alignModifier(baseModifier, androidx.compose.ui.Alignment.Companion.TopCenter)
            app.compat.PullRefreshIndicatorShim.pullRefreshIndicator(
                stateValue.isLoading.value as Boolean,
                pullRefreshState,
                indicatorModifier,
                0L,
                0L,
                false,
                composerImpl,
                64,
            )
            // Closes the Box, and the replace group below closes the success group opened before
            // the ad slot.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}

/** The scroll state of the card column, remembered in the composer's slot table. */
private fun rememberedScroll(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState {
    // The scroll state is created at position 0 only when the slot is empty and is reused
    // afterwards, so the scroll position survives recomposition. The call must stay at the same
    // point in the composition for the slot to line up.
    var scroll = composer.rememberedValue()
    if (scroll === androidx.compose.runtime.Composer.Empty) {
        scroll = androidx.compose.foundation.ScrollState(0)
        composer.updateRememberedValue(scroll)
    }
    return scroll as androidx.compose.foundation.ScrollState
}
