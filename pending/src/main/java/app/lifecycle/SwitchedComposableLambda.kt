package app.lifecycle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DefaultButtonColors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.CreateCharacterAttrDetailModel
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.dto.main.MZone
import app.character.CharacterScreenContent
import app.character.ui.AttrValuesCallback
import app.character.ui.SelectOrConfirmAction
import app.character.ui.ZoneItemAction
import app.chat.BotViewModel
import app.chat.CharacterViewModel
import app.chat.ContentState
import app.chat.EmptyState
import app.chat.ErrorMessage
import app.chat.FailureState
import app.chat.ZoneEmptyState
import app.chat.ZoneLoadState
import app.chat.ZoneLoaded
import app.chat.ZoneSuccess
import app.media.ImageCard
import app.ui.actions.ModelAction
import app.ui.actions.StateUpdateAction
import app.ui.cards.GachaButtonSingletons
import app.ui.common.PlaceholderMessage
import app.ui.common.rememberContainerScroll
import app.ui.common.scrollContainer
import app.ui.components.CardActionButton
import app.ui.discover.EmptyStateEffect
import app.ui.discover.ErrorStateEffect
import app.ui.discover.PageSyncEffect
import app.ui.discover.SuccessStateEffect
import app.ui.discover.ZoneFetchAction
import app.ui.discover.ZoneItemContent
import app.ui.flow.flowMeasurePolicy
import app.ui.flow.rememberFlowContent
import app.ui.gacha.GachaCardContent
import app.ui.lists.ItemKeySelector
import app.ui.options.FlowOption
import app.ui.pager.ZonePager
import app.ui.pages.PageContent

/**
 * Composable lambda bodies sharing one class; [caseIndex] selects the body.
 */
class SwitchedComposableLambda : Function4<Any?, Any?, Any?, Any?, Any?> {

    val caseIndex: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        imageContent: Function4<Any?, Any?, Any?, Any?, Any?>,
        colorContent: Function4<Any?, Any?, Any?, Any?, Any?>,
        emptyContent: Function4<Any?, Any?, Any?, Any?, Any?>,
        extraContent: Function4<Any?, Any?, Any?, Any?, Any?>
    ) {
        // This constructor always selects the dialog body. extraContent is not stored.
        caseIndex = 0
        primary = imageContent
        secondary = colorContent
        tertiary = emptyContent
    }

    /**
     * The argument order here is primary, index, secondary, tertiary, which differs from the order
     * of the fields. Mixing them up silently changes which body runs.
     */
    constructor(
        primary: Any?,
        caseIndex: Int,
        secondary: Any?,
        tertiary: Any?
    ) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The scope passed to slot lambdas is a fixed instance and not the caller's p1.
        val boxScope: BoxScope = app.compat.BoxScopeShim.INSTANCE
        when (caseIndex) {
            // Dialog content
            0 -> {
                p1 as DialogScope
                val dialogState = p2 as SnapshotMutableState<*>
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When the caller has not already reported whether p2 changed (bits 0x30 clear),
                // the composer is asked. 32 marks it changed and 16 marks it unchanged, so the
                // skip check above sees a settled answer.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(dialogState)) 32 else 16)
                } else {
                    changed
                }
                // Bit 0x01 and the parameter bits of p2 decide skipping; 144 means p2 was found
                // unchanged and nothing forces a run, so a skipping composer can reuse the
                // previous output. Any other combination re-runs the body.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = dialogState.value as CharacterState?
                    val modifier = Modifier.fillMaxSize()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The node must be created when inserting and reused otherwise. The setters
                    // that follow then target this node, and endNode further down closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written to the node only when the node is new or the hash
                    // differs from the one remembered last time. This avoids reapplying it on
                    // every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Only the four known value kinds draw anything; a null value or any other
                    // type leaves the box empty. Each branch has its own group id so that
                    // switching kinds replaces the content rather than reusing another kind's
                    // slots.
                    if (value is ProgressIndicator) {
                        composer.startReplaceGroup(829513174)
                        value.content.invoke(composer, 0)
                        composer.endReplaceGroup()
                    } else if (value is ImageValue) {
                        composer.startReplaceGroup(829514724)
                        (primary as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(boxScope, value, composer, 6)
                        composer.endReplaceGroup()
                    } else if (value is ColorValue) {
                        composer.startReplaceGroup(829516708)
                        (secondary as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(boxScope, value, composer, 6)
                        composer.endReplaceGroup()
                    } else if (value is EmptyValue) {
                        composer.startReplaceGroup(829518626)
                        (tertiary as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(boxScope, value, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-54623789)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
            }

            // Pager page of selectable images
            2 -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // page must be a valid index into primary. Unlike the gacha pager below, there is
                // no bounds guard here, so an out-of-range page throws.
                val imageUrls = (primary as List<*>)[page] as List<*>
                val modifier = Modifier.padding(horizontal = 16.dp)
                val flowOption = FlowOption(3)
                val spacing = Arrangement.spacedBy(12.dp)
                composer.startReplaceableGroup(-278392569)
                val verticalArrangement = Arrangement.Top
                val content = rememberFlowContent(flowOption, spacing, composer)
                composer.startReplaceableGroup(-640399265)
                val optionChanged = composer.changed(flowOption)
                var flag = composer.rememberedValue()
                // The flag is set to true again only when the flow option changes. Otherwise the
                // remembered value is reused between recompositions.
                if (optionChanged || flag === Composer.Empty) {
                    flag = true
                    composer.updateRememberedValue(flag)
                }
                val rememberedFlag = flag as Boolean
                composer.endReplaceableGroup()
                val measurePolicy = flowMeasurePolicy(content, rememberedFlag, spacing, verticalArrangement, composer, 384)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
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
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceGroup(876069940)
                // primary[page] is expected to hold only strings. An item of any other type fails
                // the cast while the list is being iterated.
                for (url in imageUrls as List<String>) {
                    val selectedState = secondary as MutableState<*>
                    // Selection is by equality with the url. If a url appears twice on one page,
                    // both of its cards show as selected at the same time.
                    val isSelected = selectedState.value == url
                    composer.startReplaceGroup(-78333691)
                    // The click action is rebuilt when the url, the selection state or the select
                    // callback changes. Each card therefore closes over the current values.
                    val stateChanged = composer.changed(url) or composer.changed(selectedState)
                    val onSelect = tertiary as Function1<*, *>
                    val invalid = stateChanged or composer.changed(onSelect)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = SelectOrConfirmAction(url, selectedState, onSelect)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composer.endReplaceGroup()
                    ImageCard(null, isSelected, url, onClick, composer, 0)
                }
                composer.endReplaceGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Content state: empty, error, pages or fallback
            3 -> {
                p1 as AnimatedContentScope
                val state = p2 as ContentState
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The empty state is compared with ==, while the other states are checked by type.
                // The order of these checks therefore decides which branch is chosen.
                val isEmpty = state == EmptyState
                val center = Alignment.Center
                val onStateShown = primary as Function1<*, *>
                if (isEmpty) {
                    composer.startReplaceGroup(-1575721869)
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
                    PlaceholderMessage(null, "empty", "No content now, try refresh later.", tertiary as Function0<*>, composer, 432, 1)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state is ErrorMessage) {
                    composer.startReplaceGroup(-1575134419)
                    val effectKey = Unit
                    composer.startReplaceGroup(780473953)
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
                    PlaceholderMessage(null, "error", "Error...", tertiary as Function0<*>, composer, 432, 1)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state is ZoneSuccess) {
                    composer.startReplaceGroup(-1574556114)
                    val effectKey = Unit
                    composer.startReplaceGroup(780492164)
                    val callbackChanged = composer.changed(onStateShown)
                    // These are the caller's bits for p2, the state. The result is above 32 only
                    // when the caller left the change status uncertain, and only then is the
                    // composer asked.
                    val changedBits = (changed and 0x70) xor 0x30
                    val invalid = callbackChanged or ((changedBits > 32 && composer.changed(state)) || (changed and 0x30) == 32)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        effect = SuccessStateEffect(onStateShown, state, null)
                        composer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // Unit is the key here, so the effect is started once per entry into this
                    // branch. The new block only replaces the remembered one.
                    app.compat.RuntimeShim.launchedEffect(composer, effectKey, block)
                    val pagerState = secondary as PagerState
                    val currentPage: Int = pagerState.currentPage
                    composer.startReplaceGroup(780495317)
                    // This is the same state-change test as above. It is evaluated again so that
                    // the sync effect is also rebuilt when the state changes.
                    val stateChanged = (changedBits > 32 && composer.changed(state)) || (changed and 0x30) == 32
                    val pageInvalid = composer.changed(pagerState) or stateChanged
                    var syncEffect = composer.rememberedValue()
                    if (pageInvalid || syncEffect === Composer.Empty) {
                        syncEffect = PageSyncEffect(state, pagerState, null)
                        composer.updateRememberedValue(syncEffect)
                    }
                    val syncBlock = syncEffect as Function2<*, *, *>
                    composer.endReplaceGroup()
                    // currentPage is the effect key, so the sync block is restarted whenever the
                    // pager page changes, and not only when the state changes.
                    app.compat.RuntimeShim.launchedEffect(composer, currentPage, syncBlock)
                    val modifier = Modifier.fillMaxSize()
                    val pageContent = app.compat.ComposableLambdaShim.rememberComposableLambda(-1367794472, PageContent(state, 8), composer)
                    ZonePager(
                        secondary as PagerState, modifier, null, null, 2, 0.0f, null, null, false, false, null, null, null,
                        pageContent, composer, 24624, 3072, 8172
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1573594432)
                    app.compat.SpacerAndInsetsShim.spacer(composer, Modifier.fillMaxSize())
                    composer.endReplaceGroup()
                }
            }

            // Zone state: empty, failure, loaded or fallback
            4 -> {
                p1 as AnimatedContentScope
                val state = p2 as ZoneLoadState
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // The zone-empty case does not read primary or secondary. Those values are cast
                // only in the branches that use them.
                val isEmpty = state == ZoneEmptyState
                val center = Alignment.Center
                if (isEmpty) {
                    composer.startReplaceGroup(-1904601844)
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
                    val viewModel = primary as CharacterViewModel
                    val zone = secondary as MZone
                    if (isFailure) {
                        composer.startReplaceGroup(-1904588958)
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
                        val message = (state as FailureState).message
                        composer.startReplaceGroup(-539743034)
                        // The retry action captures the view model and the zone. It is rebuilt
                        // when either one becomes a different instance.
                        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(zone)
                        var retry = composer.rememberedValue()
                        if (invalid || retry === Composer.Empty) {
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
                        composer.startReplaceGroup(1087783765)
                        val modifier = Modifier.fillMaxSize()
                        composer.startReplaceGroup(-1904571857)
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
                        if (itemInvalid || itemAction === Composer.Empty) {
                            itemAction = ZoneItemAction(3, viewModel, zone)
                            composer.updateRememberedValue(itemAction)
                        }
                        val onItemClick = itemAction as Function1<*, *>
                        composer.endReplaceGroup()
                        val keySelector = ItemKeySelector(29)
                        composer.startReplaceGroup(-1904565097)
                        val selectedState = tertiary as MutableState<*>
                        val selectedChanged = composer.changed(selectedState)
                        var updateAction = composer.rememberedValue()
                        // The update action only depends on the state holder, so it is rebuilt
                        // only when a different holder is passed.
                        if (selectedChanged || updateAction === Composer.Empty) {
                            updateAction = StateUpdateAction(selectedState, 11)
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
                        CharacterScreenContent(
                            modifier, onRefresh, onLoadMore, onItemClick, keySelector, onStateUpdate, headerContent,
                            itemContent, composer, 24582
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1089635333)
                        app.compat.SpacerAndInsetsShim.spacer(composer, Modifier.fillMaxSize())
                        composer.endReplaceGroup()
                    }
                }
            }

            // Pager page of gacha cards
            else -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // getOrNull makes an out-of-range page draw nothing instead of throwing. A null
                // entry draws nothing as well.
                val model = ((primary as State<*>).value as List<*>).getOrNull(page) as GachaCardModel?
                if (model != null) {
                    val modifier = Modifier.fillMaxSize()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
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
                    GachaCardContent(modifier, secondary as PaddingValues, model, composer, 6)
                    // The button is aligned to the bottom end of the box and then lifted 16dp from
                    // the bottom edge.
                    val buttonModifier = app.compat.SpacerAndInsetsShim.navigationBarsPadding(boxScope.align(Modifier, Alignment.BottomEnd)).padding(bottom = 16.dp)
                    val shape = CircleShape
                    val contentColor = Color.White
                    val backgroundColor = Color.Black.copy(alpha = 0.4f)
                    val colorsLocal = LocalColors
                    val onSurface = composer.consume(colorsLocal).onSurface
                    val localContentColor = composer.consume(LocalContentColor)
                    // Both branches compute a luminance that is never used. The button colors do
                    // not depend on whether the theme is light.
                    if (composer.consume(colorsLocal).isLight) {
                        localContentColor.luminance()
                    } else {
                        localContentColor.luminance()
                    }
                    val disabledContentColor = onSurface.copy(alpha = 0.38f)
                    // The background is black at 40% alpha in both the enabled and disabled
                    // states. Only the content color changes when disabled, to onSurface at 38%
                    // alpha.
                    val colors = DefaultButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor)
                    composer.startReplaceGroup(1422417355)
                    val viewModel = tertiary as BotViewModel
                    // The click action is rebuilt when either the view model or the card model
                    // changes. Otherwise a stale card would be acted on.
                    val invalid = composer.changed(viewModel) or composer.changed(model)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ModelAction(22, viewModel, model)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composer.endReplaceGroup()
                    CardActionButton(onClick, buttonModifier, shape, colors, GachaButtonSingletons.content, composer, 348)
                    composer.endNode()
                }
            }
        }
        // Every body returns Unit and emits its output through the composer.
        return Unit
    }
}
