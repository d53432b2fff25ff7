/*
 * Composable slot with three behaviours chosen by tag. Each reads p2 as its state or event, p3 as
 * the Composer and p4 as changed flags. Tag 0 turns a UiState2 into a status message, a loading
 * title or the item list. Tag 1 turns an event into a loading message, a spaced vertical list
 * after a clock-in success, or an empty message. Tag 4 draws a labeled clickable item that acts on
 * a selection state. arg0 and arg1 carry each tag's captured values, and every branch wraps its
 * output in its own replaceable group.
 */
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
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import app.ui.ModifierMaterializer
import app.ui.chat.DeferredAction
import app.ui.chat3.DismissAction
import app.compat.AsyncImageShim
import app.ui.main.ScreenActionLambda
import app.ui.node.NodeSetters
import app.ui.scale.ImageScales
import app.units.TextUnits
import app.utils.ListUtils
import app.widgets.StateSnapshot

/**
 * Tags 0, 1 and 4 of ScreenLambda, moved here unchanged: nothing in the tree constructs them,
 * and they wait on lost app classes (StatusViews.ItemsContent, PaddingScaling, ScreenActionLambda,
 * PanelItems, WorkUiHelpers). ScreenLambda keeps tags 2, 3 and 6-9; tag 5, the Chats tab's Delete
 * card, is ScreenLambdaKind5.
 */
class ScreenLambdaKinds(
    val tag: Int,
    val arg0: Any?,
    val arg1: Any?
) : ComposableSlot {
    /**
     * The suppression covers the casts of arg1 to generic function types in tags 0 and 4.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke2(p1: Any?, p2: Any?, p3: Any?, p4: Any?) : Any {
        // This is the marker rememberedValue returns for a never-written slot, shared by the
        // remember steps in tags 1 and 4.
        val empty = androidx.compose.runtime.Composer.Companion.Empty
        // Tags other than 0, 1 and 4 match no branch and only return Unit.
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
                    // Reached only for ItemsLoaded, so the smart cast lets state go straight to
                    // the item content.
                    composer.startReplaceGroup(215513877)
                    // arg0 must be a State and arg1 an (Int) -> Unit, otherwise the casts throw.
                    StatusViews.ItemsContent(ModifierCompanion, state, this.arg0 as State<*>,
                        this.arg1 as (Int) -> Unit, composer, 6)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                val event = p2 as BaseEvent
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                // Events are told apart by type. Any event that is neither LoadingEvent nor
                // ClockInSuccess gets the empty message rather than an error.
                if (event is LoadingEvent) {
                    composer.startReplaceGroup(1310682318)
                    StatusViews.StatusMessage(SizeModifiers.fillElement, "loading", null, null, composer, 54, 12)
                    composer.endReplaceGroup()
                } else if (event is ClockInSuccess) {
                    composer.startReplaceGroup(1310689659)
                    // A new SwitchLambda is created on every composition of this branch and passed
                    // as the padding helper's fallback argument.
                    val fallback = SwitchLambda(25)
                    val contentPadding = PaddingScaling.rememberScaledPadding(this.arg0 as PaddingValues,
                        null, null, null, fallback, composer, 196608, 15)
                    // List items are spaced 16 apart.
                    val verticalArrangement = Arrangement.spaced(16)
                    composer.startReplaceGroup(1310695487)
                    // the event counts as changed unless the caller's flags mark it as unchanged
                    val eventChanged = !((((changedFlags and 0x70) xor 0x30) <= 32 || !composer.changed(event))
                            && (changedFlags and 0x30) != 32)
                    val viewModel = this.arg1 as TaskAdViewModel
                    // or does not short-circuit, so changedInstance is evaluated on every pass
                    // regardless of eventChanged.
                    val invalid = composer.changedInstance(viewModel) or eventChanged
                    var content = composer.rememberedValue()
                    // The callback is rebuilt when a key changed, or when the slot still holds the
                    // empty marker, as on first composition. Otherwise the remembered instance is
                    // reused.
                    if (invalid || content === empty) {
                        // The callback captures both the event and the view model, which is why a
                        // change in either must rebuild it.
                        content = ScreenActionLambda(7, event, viewModel)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    // The remembered callback is passed as the list's content builder, so an
                    // unchanged instance is reused across recompositions.
                    ListLayouts.verticalList(null, null, contentPadding, false, verticalArrangement, null, null,
                        false, content as Function1<Any?, Unit>, composer, 24576, 235)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1310744887)
                    StatusViews.StatusMessage(SizeModifiers.fillElement, "empty", "Empty", null, composer, 438, 8)
                    composer.endReplaceGroup()
                }
            }
            4 -> {
                // p3 stays uncast until the skip test, which casts it only when the flags allow
                // skipping.
                val composer = p3
                val changedFlags = (p4 as Number).toInt()
                // Skips only when bit 0x80 is set and bit 0x01 is clear. For example, 0x80 may
                // skip, but 0x81 or 0 always recomposes.
                if ((changedFlags and 0x81) == 128 && (composer as Composer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val slotComposer = composer as Composer
                    slotComposer.startReplaceGroup(1189844859)
                    // arg1 must be a MutableState. The click handler built from it is remembered
                    // and rebuilt only when the composer reports that the state object changed or
                    // the slot is empty.
                    val selection = this.arg1 as MutableState<*>
                    val selectionChanged = slotComposer.changed(selection)
                    var onClick = slotComposer.rememberedValue()
                    if (selectionChanged || onClick === empty) {
                        onClick = StateAccessor(selection, 16)
                        slotComposer.updateRememberedValue(onClick)
                    }
                    slotComposer.endReplaceGroup()
                    // arg0 supplies the label text and must be a String, otherwise the cast
                    // throws.
                    PanelItems.LabeledClickableItem(null, this.arg0 as String, onClick as () -> Unit, slotComposer, 0)
                }
            }
        }
        // Every path that completes returns Unit, including tags with no branch. Only the throw in
        // tag 0 and failed casts end otherwise.
        return Unit
    }
}
