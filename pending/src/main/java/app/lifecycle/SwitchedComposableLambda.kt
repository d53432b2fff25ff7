/*
 * Implements several composable bodies behind one Function4, where caseIndex, fixed at
 * construction, picks which body invoke runs, and primary, secondary and tertiary carry the values
 * that body captured. Index 0 draws dialog content: it reads a snapshot state holding a
 * CharacterState and, inside a centred full-size box node, hands that value to one of three stored
 * content lambdas according to its subtype. Index 2 draws one pager page as a flow of selectable
 * image cards. Any other index draws one pager page with a gacha card and an action button. Every
 * body emits nodes straight through the Composer, so each start call must be matched by its end
 * call in reverse order.
 */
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

    /**
     * Chooses the branch in invoke: 0 is dialog content, 2 is the image page, and every other
     * value, 1 included, falls to the gacha page branch.
     */
    val caseIndex: Int
    /**
     * The meaning of primary, secondary and tertiary depends on caseIndex. For 0 they are content
     * lambdas. For 2 they are a list of URL lists, the selected-URL state and the select callback.
     * For other values they are a State of card list, the PaddingValues and a BotViewModel.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(
        imageContent: Function4<Any?, Any?, Any?, Any?, Any?>,
        colorContent: Function4<Any?, Any?, Any?, Any?, Any?>,
        emptyContent: Function4<Any?, Any?, Any?, Any?, Any?>,
        extraContent: Function4<Any?, Any?, Any?, Any?, Any?>
    ) {
        // Fixes the dialog branch and stores the lambdas in the order that branch checks subtypes:
        // image in primary, color in secondary, empty in tertiary.
        caseIndex = 0
        primary = imageContent
        secondary = colorContent
        tertiary = emptyContent
    }

    /**
     * The caller picks the branch. The parameter order differs from the field order: primary
     * first, then caseIndex.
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

    /**
     * The casts are unchecked because generic parameters are erased; a wrong element type only
     * fails later, when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // One scope object is shared by all branches. It is passed to the delegated content
        // lambdas and used for align in the gacha branch.
        val boxScope: BoxScope = app.compat.BoxScopeShim.INSTANCE
        when (caseIndex) {
            // Dialog content
            0 -> {
                // The parameters arrive in the order scope, state, composer, change bits, and each
                // cast throws if a caller passes another type.
                p1 as DialogScope
                val dialogState = p2 as SnapshotMutableState<*>
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When bits 0x30 of changed are clear, the state's change status is unknown, so
                // the composer is asked. It ORs in 32 if the state changed and 16 if it did not.
                // For example, changed 0 with an unchanged state gives dirty 16.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changed(dialogState)) 32 else 16)
                } else {
                    changed
                }
                // Skipping needs bits 0x80 and 0x10 set and bit 0x01 clear. With dirty 16 from the
                // example above, 16 and 0x91 is 16, not 144, so the body recomposes. Only a caller
                // that also sets 0x80 lets an unchanged state skip.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The read happens inside the composition, so a new state value schedules this
                    // body to run again.
                    val value = dialogState.value as CharacterState?
                    val modifier = Modifier.fillMaxSize()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Opens the layout node. On the first composition a new node is created; later
                    // passes reuse the node already in the slot table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insert or when it differs from
                    // the remembered one, which avoids a node update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Each subtype gets its own replace group with a distinct key, so switching
                    // subtype replaces the child subtree instead of reusing the previous one's
                    // slots.
                    if (value is ProgressIndicator) {
                        composer.startReplaceGroup(829513174)
                        // A progress indicator carries its own content lambda, called with changed
                        // bits 0.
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
                        // A value of no known subtype, or null, still opens and closes a group, so
                        // the group structure stays balanced and nothing is drawn.
                        composer.startReplaceGroup(-54623789)
                        composer.endReplaceGroup()
                    }
                    // Closes the box node only after all of its children have been emitted.
                    composer.endNode()
                }
            }

            // Pager page of selectable images
            2 -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // get throws IndexOutOfBoundsException if page is not below the outer list's size.
                // The gacha branch uses getOrNull instead.
                val imageUrls = (primary as List<*>)[page] as List<*>
                val modifier = Modifier.padding(horizontal = 16.dp)
                val flowOption = FlowOption(3)
                val spacing = Arrangement.spacedBy(12.dp)
                composer.startReplaceableGroup(-278392569)
                val verticalArrangement = Arrangement.Top
                val content = rememberFlowContent(flowOption, spacing, composer)
                composer.startReplaceableGroup(-640399265)
                val optionChanged = composer.changed(flowOption)
                // Remembers true, and recomputes it only when flowOption reports a change. The
                // value passed to flowMeasurePolicy is therefore always true.
                var flag = composer.rememberedValue()
                if (optionChanged || flag === Composer.Empty) {
                    flag = true
                    composer.updateRememberedValue(flag)
                }
                val rememberedFlag = flag as Boolean
                composer.endReplaceableGroup()
                // Builds the measure policy from the remembered flow content, the 12 dp spacing
                // and top vertical arrangement, with changed bits 384.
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
                // Applies the padding modifier to the node through the materializer, after the
                // measure policy and locals are set.
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceGroup(876069940)
                // Each URL becomes one card. A card is selected when the shared state's value
                // equals its URL, so at most one card per distinct URL value shows as selected.
                for (url in imageUrls as List<String>) {
                    val selectedState = secondary as MutableState<*>
                    val isSelected = selectedState.value == url
                    composer.startReplaceGroup(-78333691)
                    // The click action is rebuilt only when the URL, the selection state or the
                    // callback changes. Otherwise the remembered instance is reused, so ImageCard
                    // sees a stable lambda.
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
                // Closes the groups opened above in reverse order: the per-page replace group, the
                // content group, the node, then the two outer replaceable groups.
                composer.endReplaceGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Pager page of gacha cards
            else -> {
                p1 as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // getOrNull returns null for a page outside the current list, and the branch then
                // emits nothing for that page.
                val model = ((primary as State<*>).value as List<*>).getOrNull(page) as GachaCardModel?
                if (model != null) {
                    val modifier = Modifier.fillMaxSize()
                    // The box fills the page and starts children at the top start, so the card
                    // fills it and the button is placed by its own alignment.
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
                    // The card receives the same full-size modifier and the captured
                    // PaddingValues, with changed bits 6.
                    GachaCardContent(modifier, secondary as PaddingValues, model, composer, 6)
                    // The button sits at the bottom end of the box, above the navigation bar
                    // insets, with a further 16 dp below it.
                    val buttonModifier = app.compat.SpacerAndInsetsShim.navigationBarsPadding(boxScope.align(Modifier, Alignment.BottomEnd)).padding(bottom = 16.dp)
                    val shape = CircleShape
                    val contentColor = Color.White
                    val backgroundColor = Color.Black.copy(alpha = 0.4f)
                    val colorsLocal = LocalColors
                    val onSurface = composer.consume(colorsLocal).onSurface
                    val localContentColor = composer.consume(LocalContentColor)
                    if (composer.consume(colorsLocal).isLight) {
                        localContentColor.luminance()
                    } else {
                        localContentColor.luminance()
                    }
                    // The disabled content color is onSurface at 38 percent alpha. The background
                    // stays the same black at 40 percent alpha whether the button is enabled or
                    // disabled.
                    val disabledContentColor = onSurface.copy(alpha = 0.38f)
                    val colors = DefaultButtonColors(backgroundColor, contentColor, backgroundColor, disabledContentColor)
                    composer.startReplaceGroup(1422417355)
                    val viewModel = tertiary as BotViewModel
                    // The click action is remembered and rebuilt only when the view model or the
                    // card model changes, so each page keeps one stable action for its card.
                    val invalid = composer.changed(viewModel) or composer.changed(model)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ModelAction(22, viewModel, model)
                        composer.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composer.endReplaceGroup()
                    // Changed bits 348 are passed with the click action, modifier, circle shape,
                    // colors and the shared button content.
                    CardActionButton(onClick, buttonModifier, shape, colors, GachaButtonSingletons.content, composer, 348)
                    composer.endNode()
                }
            }
        }
        // Every branch emits UI as a side effect and returns Unit, which callers ignore.
        return Unit
    }
}
