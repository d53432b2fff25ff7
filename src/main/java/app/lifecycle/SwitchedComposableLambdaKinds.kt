/*
 * Draws the Discover screen's animated content for two kinds, picked by caseIndex. Kind 3 switches
 * on a content state: empty and error get a centred, scrollable placeholder plus a launched
 * callback effect, success gets remembered effects and a pager, and anything else a spacer. Kind 4
 * switches on a zone load state: empty and failure get the same placeholder box, a loaded zone
 * gets a list with remembered actions, and anything else a spacer. The three fields hold a
 * callback, a pager state and a retry for kind 3, and a view model, a zone and a mutable state for
 * kind 4.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lifecycle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.chat.BaseViewState as ContentState
import app.chat.CharacterViewModel
import app.chat.ContentState as ZoneLoaded
import app.chat.EmptyState
import app.chat.ErrorMessage
import app.chat.FailureState
import app.chat.LoadingState2 as ZoneEmptyState
import app.chat.UiEvent as ZoneLoadState
import app.chat.ZoneSuccess
import app.character.CharacterScreenContentKind8 as PageContent
import app.character.ui.ZoneItemAction
import app.compose.util.ComposeUtils.ActionButtonRow as CharacterScreenContent
import app.ui.common.PlaceholderMessage.show as PlaceholderMessage
import app.ui.common.rememberContainerScroll
import app.ui.common.scrollContainer
import app.ui.discover.CharacterClickAction as ZoneItemContent
import app.ui.discover.EmptyStateEffect
import app.ui.discover.ErrorStateEffect
import app.ui.discover.PageSyncEffect
import app.ui.discover.SuccessStateEffect
import app.ui.discover.ZoneFetchAction
import app.ui.main.DispatchingMapper as ItemKeySelector
import app.ui.main.StateSetterLambda as StateUpdateAction
import app.ui.pager.ZonePager
import com.example.ai.model.dto.main.MZone

/**
 * Kinds 3 and 4 of [SwitchedComposableLambda] (the Discover zones), cut out with the constructor
 * of that class whose argument order is primary, index, secondary, tertiary.
 */
class SwitchedComposableLambdaKinds(
    val primary: Any?,
    val caseIndex: Int,
    val secondary: Any?,
    val tertiary: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Case indexes other than 3 and 4 draw nothing and return Unit.
        when (caseIndex) {
            // Content state: empty, error, pages or fallback
            3 -> {
                // The scope must be non-null here; the cast throws on null.
                p1 as AnimatedContentScope
                // ContentState is the alias of app.chat.BaseViewState; a state of any other type
                // makes the cast throw.
                val state = p2 as ContentState
                val composer = p3 as Composer
                // changed carries the caller's bits, and mask 0x70 (bits 4 to 6) describes p2.
                val changed = (p4 as Number).toInt()
                // The empty state is compared with ==, while the other states are checked by type.
                // The order of these checks therefore decides which branch is chosen.
                val isEmpty = state == EmptyState
                val center = Alignment.Center
                // This cast comes before the branches, so every kind 3 state, even the fallback,
                // needs primary to be a function.
                val onStateShown = primary as Function1<*, *>
                if (isEmpty) {
                    composer.startReplaceGroup(-1575721869)
                    // With a constant key, the effect starts once when this branch enters
                    // composition and is not restarted while the branch stays.
                    val effectKey = Unit
                    composer.startReplaceGroup(780454977)
                    // Only the callback takes part in invalidation, because the empty state
                    // carries no data of its own.
                    val callbackChanged = composer.changed(onStateShown)
                    var effect = composer.rememberedValue()
                    if (callbackChanged || effect === Composer.Empty) {
                        effect = EmptyStateEffect(onStateShown, null)
                        composer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    app.compat.RuntimeShim.launchedEffect(composer, effectKey, block)
                    // The modifier fills the space and is wrapped in scrollContainer with a scroll
                    // state remembered in this group.
                    val modifier = scrollContainer(Modifier.fillMaxSize(), rememberContainerScroll(composer))
                    // A Box measure policy that centres its child and does not pass min
                    // constraints on to it.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission must keep this order: start the node, create it or reuse it,
                    // set the policy, locals, key hash and modifier, emit the child, then end it.
                    composer.startReusableNode()
                    // inserting is true on this node's first composition; later passes reuse the
                    // existing node through useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater writes each value to the node only while inserting or when it
                    // differs from the value last set.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // While inserting, the hash is stored without reading the slot. Afterwards the
                    // stored hash is compared, and the setter is applied only when it differs.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier, with any composed parts resolved by
                    // materializeModifier, is set last before the child.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // tertiary must be a no-argument function here; it is passed as the
                    // placeholder's action.
                    PlaceholderMessage(null, "empty", "No content now, try refresh later.", tertiary as Function0<*>, composer, 432, 1)
                    // endNode closes the box after its one child; without it the node would stay
                    // open for later siblings.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state is ErrorMessage) {
                    // The error case uses the same box layout as the empty case, with
                    // ErrorStateEffect and a fixed error text rather than the state's message.
                    composer.startReplaceGroup(-1575134419)
                    val effectKey = Unit
                    composer.startReplaceGroup(780473953)
                    // Like the empty case's effect, the error effect is rebuilt only when the
                    // callback changes.
                    val callbackChanged = composer.changed(onStateShown)
                    var effect = composer.rememberedValue()
                    if (callbackChanged || effect === Composer.Empty) {
                        effect = ErrorStateEffect(onStateShown, null)
                        composer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    app.compat.RuntimeShim.launchedEffect(composer, effectKey, block)
                    val modifier = scrollContainer(Modifier.fillMaxSize(), rememberContainerScroll(composer))
                    val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The error box's retry is the same tertiary function as the empty box's.
                    PlaceholderMessage(null, "error", "Error...", tertiary as Function0<*>, composer, 432, 1)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state is ZoneSuccess) {
                    // Success keeps two remembered effects and the pager, each in its own nested
                    // group.
                    composer.startReplaceGroup(-1574556114)
                    val effectKey = Unit
                    composer.startReplaceGroup(780492164)
                    val callbackChanged = composer.changed(onStateShown)
                    // These are the caller's bits for p2, the state. The result is above 32 only
                    // when the caller left the change status uncertain, and only then is the
                    // composer asked.
                    val changedBits = (changed and 0x70) xor 0x30
                    // Worked bits: changed 0x20 gives 0x10, not above 32, but (0x20 and 0x30) is
                    // 32, so the effect is rebuilt. Changed 0x10 gives 32 and 0x10, so the state
                    // counts as unchanged. Changed 0 or 0x40 gives 48 or 112, so
                    // composer.changed(state) decides.
                    val invalid = callbackChanged or ((changedBits > 32 && composer.changed(state)) || (changed and 0x30) == 32)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        // The success effect captures the state as well as the callback, which is
                        // why the extra state test is needed.
                        effect = SuccessStateEffect(onStateShown, state, null)
                        composer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // Unit is the key here, so the effect is started once per entry into this
                    // branch. The new block only replaces the remembered one.
                    app.compat.RuntimeShim.launchedEffect(composer, effectKey, block)
                    val pagerState = secondary as PagerState
                    // currentPage is read during composition, so a page change recomposes this
                    // lambda and restarts the sync effect below.
                    val currentPage: Int = pagerState.currentPage
                    composer.startReplaceGroup(780495317)
                    // This is the same state-change test as above. It is evaluated again so that
                    // the sync effect is also rebuilt when the state changes.
                    val stateChanged = (changedBits > 32 && composer.changed(state)) || (changed and 0x30) == 32
                    // A different pager state object also rebuilds the sync block.
                    val pageInvalid = composer.changed(pagerState) or stateChanged
                    var syncEffect = composer.rememberedValue()
                    if (pageInvalid || syncEffect === Composer.Empty) {
                        // The sync block captures the state and the pager, not the callback.
                        syncEffect = PageSyncEffect(state, pagerState, null)
                        composer.updateRememberedValue(syncEffect)
                    }
                    val syncBlock = syncEffect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // currentPage is the effect key, so the sync block is restarted whenever the
                    // pager page changes, and not only when the state changes.
                    app.compat.RuntimeShim.launchedEffect(composer, currentPage, syncBlock)
                    val modifier = Modifier.fillMaxSize()
                    // The page content is PageContent bound to this success state with kind 8,
                    // remembered under a fixed key.
                    val pageContent = app.compat.ComposableLambdaShim.rememberComposableLambda(-1367794472, PageContent(state, 8), composer)
                    // The pager receives the same PagerState as the sync effect, so both follow
                    // one page index.
                    ZonePager(
                        secondary as PagerState, modifier, null, null, 2, 0.0f, null, null, false, false, null, null, null,
                        pageContent, composer, 24624, 3072, 8172
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any other content state leaves a full-size empty spacer in place of the
                    // placeholder.
                    composer.startReplaceGroup(-1573594432)
                    app.compat.SpacerAndInsetsShim.spacer(composer, Modifier.fillMaxSize())
                    composer.endReplaceGroup()
                }
            }

            // Zone state: empty, failure, loaded or fallback
            4 -> {
                p1 as AnimatedContentScope
                // p2 must be a zone load state; the cast throws on anything else.
                val state = p2 as ZoneLoadState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The zone-empty case does not read primary or secondary. Those values are cast
                // only in the branches that use them.
                val isEmpty = state == ZoneEmptyState
                val center = Alignment.Center
                // The empty case draws the placeholder box with no launched effect and passes no
                // action, unlike kind 3's empty case.
                if (isEmpty) {
                    composer.startReplaceGroup(-1904601844)
                    // This is the same scroll-wrapped, centred box as in kind 3, built inline in
                    // the same order.
                    val modifier = scrollContainer(Modifier.fillMaxSize(), rememberContainerScroll(composer))
                    val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    PlaceholderMessage(null, "empty", "No content now, try refresh later.", null, composer, 432, 9)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    val isFailure = state is FailureState
                    // Both casts run before the failure check, so failure, loaded and fallback
                    // states all need a CharacterViewModel and an MZone here.
                    val viewModel = primary as CharacterViewModel
                    val zone = secondary as MZone
                    if (isFailure) {
                        composer.startReplaceGroup(-1904588958)
                        // Failure uses the same box as the empty case, but its child gets the
                        // state's message and a retry.
                        val modifier = scrollContainer(Modifier.fillMaxSize(), rememberContainerScroll(composer))
                        val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // This cast repeats the type test above, so it cannot fail.
                        val message = (state as FailureState).message
                        // The retry is remembered inside the box, after the node's modifier is set
                        // and before its child.
                        composer.startReplaceGroup(-539743034)
                        // The retry action captures the view model and the zone. It is rebuilt
                        // when either one becomes a different instance.
                        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(zone)
                        var retry = composer.rememberedValue()
                        if (invalid || retry === Composer.Empty) {
                            // Mode 0 of the fetch action serves as the retry.
                            retry = ZoneFetchAction(viewModel, zone, 0)
                            composer.updateRememberedValue(retry)
                        }
                        val onRetry = retry as Function0<*>
                        composer.endReplaceGroup()
                        // Here the error text comes from the failure state instead of being a
                        // fixed string, and retry calls the fetch action.
                        PlaceholderMessage(null, "error", message, onRetry, composer, 48, 1)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (state is ZoneLoaded) {
                        // A loaded zone gets the list with five remembered callbacks, each in its
                        // own group, so their slots keep a fixed order.
                        composer.startReplaceGroup(1087783765)
                        val modifier = Modifier.fillMaxSize()
                        composer.startReplaceGroup(-1904571857)
                        // Refresh and load-more are each rebuilt when the view model or zone
                        // instance changes; changedInstance compares by identity.
                        val firstInvalid = composer.changedInstance(viewModel) or composer.changedInstance(zone)
                        var firstAction = composer.rememberedValue()
                        if (firstInvalid || firstAction === Composer.Empty) {
                            // Modes 1 and 2 give two separate fetch actions over the same view
                            // model and zone, passed as the refresh and load-more callbacks.
                            firstAction = ZoneFetchAction(viewModel, zone, 1)
                            composer.updateRememberedValue(firstAction)
                        }
                        val onRefresh = firstAction as Function0<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1904569364)
                        val secondInvalid = composer.changedInstance(viewModel) or composer.changedInstance(zone)
                        var secondAction = composer.rememberedValue()
                        if (secondInvalid || secondAction === Composer.Empty) {
                            secondAction = ZoneFetchAction(viewModel, zone, 2)
                            composer.updateRememberedValue(secondAction)
                        }
                        val onLoadMore = secondAction as Function0<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1904560167)
                        val itemInvalid = composer.changedInstance(viewModel) or composer.changedInstance(zone)
                        var itemAction = composer.rememberedValue()
                        // The item click takes one argument, unlike the no-argument fetch actions.
                        if (itemInvalid || itemAction === Composer.Empty) {
                            // ZoneItemAction takes its kind first, whereas ZoneFetchAction takes
                            // it last.
                            itemAction = ZoneItemAction(3, viewModel, zone)
                            composer.updateRememberedValue(itemAction)
                        }
                        val onItemClick = itemAction as Function1<*, *>
                        composer.endReplaceGroup()
                        // The key selector is made fresh on each pass and is not remembered.
                        val keySelector = ItemKeySelector(29)
                        composer.startReplaceGroup(-1904565097)
                        // In kind 4, tertiary must be a MutableState, whereas kind 3 casts it to a
                        // function.
                        val selectedState = tertiary as MutableState<*>
                        // composer.changed compares with equals, unlike the changedInstance tests
                        // above, which compare identity.
                        val selectedChanged = composer.changed(selectedState)
                        var updateAction = composer.rememberedValue()
                        // The update action only depends on the state holder, so it is rebuilt
                        // only when a different holder is passed.
                        if (selectedChanged || updateAction === Composer.Empty) {
                            updateAction = StateUpdateAction<Unit>(selectedState, 11)
                            composer.updateRememberedValue(updateAction)
                        }
                        val onStateUpdate = updateAction as Function1<*, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1904551476)
                        val zoneChanged = composer.changedInstance(zone)
                        var firstContent = composer.rememberedValue()
                        // The header and item content lambdas depend only on the zone. They are
                        // rebuilt when the zone instance changes.
                        if (zoneChanged || firstContent === Composer.Empty) {
                            firstContent = ZoneItemContent(zone, 0)
                            composer.updateRememberedValue(firstContent)
                        }
                        val headerContent = firstContent as Function2<*, *, *>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1904531263)
                        val zoneChangedAgain = composer.changedInstance(zone)
                        var secondContent = composer.rememberedValue()
                        if (zoneChangedAgain || secondContent === Composer.Empty) {
                            secondContent = ZoneItemContent(zone, 1)
                            composer.updateRememberedValue(secondContent)
                        }
                        val itemContent = secondContent as Function2<*, *, *>
                        composer.endReplaceGroup()
                        // CharacterScreenContent, the alias of ComposeUtils.ActionButtonRow,
                        // receives the remembered actions, the fresh key selector and both zone
                        // content lambdas.
                        CharacterScreenContent(
                            modifier, onRefresh, onLoadMore, onItemClick, keySelector, onStateUpdate, headerContent,
                            itemContent, composer, 24582
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Any other load state shows a full-size spacer.
                        composer.startReplaceGroup(1089635333)
                        app.compat.SpacerAndInsetsShim.spacer(composer, Modifier.fillMaxSize())
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        // Every path returns Unit, which fits Function4's untyped result.
        return Unit
    }
}

/** Compose ui's Composer.materializeModifier, which the kinds call as an extension. */
private fun Composer.materializeModifier(modifier: Modifier): Modifier = app.compat.ComposedModifierShim.materializeModifier(this, modifier)
