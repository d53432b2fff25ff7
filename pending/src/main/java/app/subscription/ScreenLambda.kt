package app.subscription

import android.net.Uri
import androidx.compose.animation.VisibilityAnimations
import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.work.WorkUiHelpers
import app.actions.ActionHandle
import app.character.StateAccessor
import app.character.ui.StateReader
import app.chat.BaseEvent
import app.chat.CharacterChatViewModel
import app.chat.CharacterChatViewModel2
import app.chat.ClockInSuccess
import app.chat.DialogDismissAction
import app.chat.EmptyUiState
import app.chat.ErrorState2
import app.chat.GachaSuccess
import app.chat.ItemsLoaded
import app.chat.LoadingEvent
import app.chat.LoadingUiState
import app.chat.SlideChatViewModel
import app.chat.TaskAdViewModel
import app.chat.UiState2
import app.chat.ui.ClickAction
import app.compose.node.KeyHashHelper
import app.dialog.Dialogs
import app.errors.NoBranchException
import app.feedback.ContentLambda
import app.feedback.SwitchLambda
import app.font.loader.TextOverflow
import app.functional.ComposableSlot
import app.graphics.ColorUtils
import app.graphics.ColorValue
import app.input.PanelItems
import app.layout.AppbarScope
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.PaddingValues
import app.lifecycle.LoadingState
import app.list.ListLayouts
import app.material.IconView
import app.material.TextLabel
import app.navigation.BackHandlers
import app.padding.PaddingScaling
import app.pager.PagerStateFactory
import app.pager.ui.PagerViews
import app.resources.Painters
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.runtime.NodeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.runtime.lambda.LambdaFactory
import androidx.compose.runtime.internal.ComposableLambda
import app.status.StatusViews
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.ui.chat.DeferredAction
import app.ui.chat3.DismissAction
import f4.s_2
import app.ui.main.ScreenActionLambda
import app.ui.node.NodeSetters
import app.ui.scale.ImageScales
import app.units.TextUnits
import app.utils.ListUtils
import app.widgets.StateSnapshot

/**
 * One slot type that serves several screens: tag picks the branch, and arg0 and arg1 hold that
 * branch's captured values. Their types differ per tag and are cast on use, so a wrong pairing
 * fails with a ClassCastException.
 */
class ScreenLambda(
    val tag: Int,
    val arg0: Any?,
    val arg1: Any?
) : ComposableSlot {
    @Suppress("UNCHECKED_CAST")
    override fun invoke2(p1: Any?, p2: Any?, p3: Any?, p4: Any?) : Any {
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        when (this.tag) {
            0 -> {
                val state = p2 as UiState2
                val composer = p3 as Composer
                // Empty and loading are matched by equality, and errors by type. Each branch has
                // its own group key, so switching states does not reuse another branch's slots.
                if (state == EmptyUiState) {
                    composer.startReplaceGroup(561133754)
                    StatusViews.StatusMessage(null, "empty", null, null, composer, 48, 13)
                    composer.endReplaceGroup()
                } else if (state is ErrorState2) {
                    composer.startReplaceGroup(561136314)
                    StatusViews.StatusMessage(null, "error", null, null, composer, 48, 13)
                    composer.endReplaceGroup()
                } else if (state == LoadingUiState) {
                    composer.startReplaceGroup(561138830)
                    WorkUiHelpers.renderTitle(0, composer, null, null)
                    composer.endReplaceGroup()
                } else {
                    // Any state outside the four handled kinds opens and closes an empty group
                    // before throwing, so the composer's groups stay paired.
                    if (state !is ItemsLoaded) {
                        composer.startReplaceGroup(561132227)
                        composer.endReplaceGroup()
                        throw NoBranchException(0)
                    }
                    composer.startReplaceGroup(215513877)
                    StatusViews.ItemsContent(ModifierCompanion, state, this.arg0 as State,
                        this.arg1 as (Int) -> Unit, composer, 6)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val event = p2 as BaseEvent
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                if (event is LoadingEvent) {
                    composer.startReplaceGroup(1310682318)
                    StatusViews.StatusMessage(SizeModifiers.fillElement, "loading", null, null, composer, 54, 12)
                    composer.endReplaceGroup()
                } else if (event is ClockInSuccess) {
                    composer.startReplaceGroup(1310689659)
                    val fallback = SwitchLambda(25)
                    val contentPadding = PaddingScaling.rememberScaledPadding(this.arg0 as PaddingValues,
                        null, null, null, fallback, composer, 196608, 15)
                    val verticalArrangement = Arrangement.spaced(16)
                    composer.startReplaceGroup(1310695487)
                    // the event counts as changed unless the caller's flags mark it as unchanged
                    val eventChanged = !((((changedFlags and 0x70) xor 0x30) <= 32 || !composer.changed(event))
                            && (changedFlags and 0x30) != 32)
                    val viewModel = this.arg1 as TaskAdViewModel
                    val invalid = composer.changedInstance(viewModel) or eventChanged
                    var content = composer.rememberedValue()
                    // The callback is rebuilt when a key changed, or when the slot still holds the
                    // empty marker, as on first composition. Otherwise the remembered instance is
                    // reused.
                    if (invalid || content === empty) {
                        content = ScreenActionLambda(7, event, viewModel)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    ListLayouts.verticalList(null, null, contentPadding, false, verticalArrangement, null, null,
                        false, content as Function1<Any?, Unit>, composer, 24576, 235)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1310744887)
                    StatusViews.StatusMessage(SizeModifiers.fillElement, "empty", "Empty", null, composer, 438, 8)
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val navigator = p1 as LoadingState
                val composer = p3 as Composer
                val iconColor = ColorUtils.color(4293467747L)
                composer.startReplaceGroup(2048402563)
                val navigatorChanged = composer.changedInstance(navigator)
                var onDismiss = composer.rememberedValue()
                if (navigatorChanged || onDismiss === empty) {
                    onDismiss = DialogDismissAction(navigator, 5)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2048404098)
                // This second group remembers its own callback, so the navigator is checked again
                // against this group's slot.
                val navigatorChangedAgain = composer.changedInstance(navigator)
                val viewModel = this.arg0 as SlideChatViewModel
                val dependenciesChanged = navigatorChangedAgain or composer.changedInstance(viewModel)
                val characterKey = this.arg1 as String
                val invalid = dependenciesChanged or composer.changed(characterKey)
                var onConfirm = composer.rememberedValue()
                if (invalid || onConfirm === empty) {
                    onConfirm = ClickAction(navigator, viewModel, characterKey, 6)
                    composer.updateRememberedValue(onConfirm)
                }
                composer.endReplaceGroup()
                Dialogs.ConfirmDeleteDialog("Are you sure to delete this character? This operation is irreversible.",
                    null, null, 0L, iconColor, onDismiss as () -> Unit, onConfirm as () -> Unit, composer, 196662)
            }
            3 -> {
                val page = (p2 as Number).toInt()
                // Indexes the list directly, so page must be below arg0's size or this throws. Tag
                // 7 uses getOrNull instead.
                val item = (this.arg0 as List<*>)[page]
                (this.arg1 as ComposableLambda).invoke(item, p3, 0)
            }
            4 -> {
                val composer = p3
                val changedFlags = (p4 as Number).toInt()
                // Skips only when bit 0x80 is set and bit 0x01 is clear. For example, 0x80 may
                // skip, but 0x81 or 0 always recomposes.
                if ((changedFlags and 0x81) == 128 && (composer as Composer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val slotComposer = composer as Composer
                    slotComposer.startReplaceGroup(1189844859)
                    val selection = this.arg1 as MutableState<*>
                    val selectionChanged = slotComposer.changed(selection)
                    var onClick = slotComposer.rememberedValue()
                    if (selectionChanged || onClick === empty) {
                        onClick = StateAccessor(selection, 16)
                        slotComposer.updateRememberedValue(onClick)
                    }
                    slotComposer.endReplaceGroup()
                    PanelItems.LabeledClickableItem(null, this.arg0 as String, onClick as () -> Unit, slotComposer, 0)
                }
            }
            5 -> {
                val dismiss = p2 as Function2<*, *, *>
                val modifier = ModifierCompanion
                val background = FoundationModifiers.background(modifier,
                    ColorValue.withAlpha(ColorUtils.color(4294924083L), 0.8f), ColorUtils.defaultShape)
                    .then(SizeModifiers.fillElement)
                val composer = p3 as Composer
                composer.startReplaceGroup(1212055312)
                val onDelete = this.arg0 as Function0<*>
                val deleteChanged = composer.changed(onDelete)
                val handle = this.arg1 as ActionHandle
                // onDelete is compared by equality, while handle and dismiss are compared by
                // instance. A change in any of the three gives a new click callback.
                val invalid = deleteChanged or composer.changedInstance(handle) or composer.changedInstance(dismiss)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    onClick = DismissAction(onDelete, handle, dismiss, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val clickable = FoundationModifiers.clickable(background, false, null, onClick as () -> Unit, 7)
                val horizontalAlignment = Alignments.horizontalAlignment
                val defaultArrangement = Arrangement.defaultArrangement
                val measurePolicy = ColumnLayout.measurePolicy(
                    Arrangement.spacedAligned(8, Alignments.verticalAlignment), horizontalAlignment, composer, 54)
                // emit the layout node and apply its policy, locals and modifier
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, clickable)
                val constructor = NodeSetters.constructor
                // On first insert a new node is built from the constructor. On recomposition the
                // existing node is reused and only the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                X.d_2.V(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                X.d_2.V(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on insert, or when the remembered value differs from the
                // current compoundKeyHash. Otherwise the node keeps its earlier hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                X.d_2.V(composer, materialized, NodeSetters.setModifier)
                val iconModifier = SizeModifiers.size(modifier, 24)
                val painter = Painters.painterFor(composer, 2131230987)
                val tint = ColorValue.tintColor
                IconView.render(painter, null, iconModifier, tint, composer, 3504, 0)
                TextLabel.render("Delete", null, tint, TextUnits.sp(12), null, null, null, 0L, null, null,
                    TextUnits.sp(12), 0, false, 0, 0, null, null, composer, 3462, 6, 130034)
                // The true argument closes the node started by startReusableNode, after the icon
                // and label have been emitted as its children.
                composer.endNode()
            }
            6 -> {
                val active = p2 as Boolean
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val modifier = ModifierCompanion
                val painter = if (active) {
                    composer.startReplaceGroup(-250529892)
                    val icon = Painters.painterFor(composer, 2131231042)
                    composer.endReplaceGroup()
                    icon
                } else {
                    composer.startReplaceGroup(-250527460)
                    val icon = Painters.painterFor(composer, 2131231043)
                    composer.endReplaceGroup()
                    icon
                }
                val tint = ColorValue.tintColor
                // Active buttons use a fixed colour, and inactive ones use the shared idle colour.
                val background = if (active) ColorUtils.color(4293081991L) else ColorValue.idleColor
                val overflow = TextOverflow.regular
                composer.startReplaceGroup(-250518237)
                // the flag counts as changed unless the caller's flags mark it as unchanged
                val activeChanged = !((((changedFlags and 0x70) xor 0x30) <= 32 || !composer.changed(active))
                        && (changedFlags and 0x30) != 32)
                val key = this.arg0 as String
                val keyChanged = composer.changed(key) or activeChanged
                val viewModel = this.arg1 as CharacterChatViewModel2
                val invalid = keyChanged or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    // The callback captures active, which is why a change of active above forces a
                    // new instance.
                    onClick = DeferredAction(key, 2, viewModel, active)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                StateSnapshot.iconButton(modifier, null, painter, overflow, 0L, 0L, null, tint, background,
                    onClick as () -> Unit, composer, 12585990, 114)
            }
            7 -> {
                val page = (p2 as Number).toInt()
                // A page past the end of the current list gives a null uri, which is passed to the
                // image as is.
                val uri = ListUtils.getOrNull(page, (this.arg0 as MutableState<*>).value as List<*>) as Uri?
                val fill = SizeModifiers.fillElement
                val composer = p3 as Composer
                composer.startReplaceGroup(-1870752109)
                val navigator = this.arg1 as LoadingState
                val navigatorChanged = composer.changedInstance(navigator)
                var onClick = composer.rememberedValue()
                if (navigatorChanged || onClick === empty) {
                    onClick = DialogDismissAction(navigator, 12)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val clickable = FoundationModifiers.clickable(fill, false, null, onClick as () -> Unit, 7)
                val measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                // emit the layout node and apply its policy, locals and modifier
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, clickable)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                X.d_2.V(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                X.d_2.V(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                X.d_2.V(composer, materialized, NodeSetters.setModifier)
                f4.s_2.a(uri, "", fill, null, ImageScales.crop, null, composer, 1573296, 1976)
                composer.endNode()
            }
            8 -> {
                val navigator = p1 as LoadingState
                val composer = p3 as Composer
                val offset = (this.arg0 as MutableIntState).currentValue()
                val images = this.arg1 as MutableState<*>
                // The upper bound is the list size, not size - 1. With 3 images an offset of 7
                // becomes 3, and with an empty list every offset becomes 0.
                val initialPage = offset.coerceIn(0, (images.value as List<*>).size)
                composer.startReplaceGroup(474758784)
                val imagesChanged = composer.changed(images)
                var pageCount = composer.rememberedValue()
                if (imagesChanged || pageCount === empty) {
                    // The page-count provider is rebuilt only when the images state object itself
                    // changes, not when its list does.
                    pageCount = StateReader(images, 2)
                    composer.updateRememberedValue(pageCount)
                }
                composer.endReplaceGroup()
                PagerViews.LoadingIndicator(
                    PagerStateFactory.rememberState(initialPage, pageCount as () -> Int, composer, 0, 2),
                    SizeModifiers.fillElement, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                    f0.b_2.b(1600921064, ScreenLambda(7, images, navigator), composer),
                    composer, 48, 3072, 8188)
                // The loading flag is read here and passed to the back handler along with the
                // dismiss callback.
                val loading = navigator.loadingFlag.value as Boolean
                composer.startReplaceGroup(474781992)
                val navigatorChanged = composer.changedInstance(navigator)
                var onBack = composer.rememberedValue()
                if (navigatorChanged || onBack === empty) {
                    onBack = DialogDismissAction(navigator, 11)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                BackHandlers.HandleBackPress(loading, onBack as () -> Unit, composer, 0, 0)
            }
            else -> {
                val scope = p1 as AppbarScope
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()
                // When the caller leaves both 0x2 and 0x4 clear, the scope's state is worked out
                // here: 4 if it changed and 2 if not, so the skip test below always sees one of
                // them.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                // Skips only when bits 0x80 and 0x02 are set and bit 0x01 is clear. For example,
                // 0x82 (unchanged scope) can skip, but 0x84 (changed scope) or 0x83 cannot.
                if ((changedFlags and 0x83) == 130 && (composer as Composer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    VisibilityAnimations.AnimatedVisibility(scope,
                        (this.arg0 as CharacterChatViewModel).state.value is GachaSuccess,
                        null, null, null, null,
                        f0.b_2.b(-1318697658, ContentLambda(this.arg1 as String, 6), composer),
                        composer, (changedFlags and 0xe) or 0x180000, 30)
                }
            }
        }
        return Unit
    }
}
