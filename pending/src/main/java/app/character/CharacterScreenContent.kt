/*
 * Renders one of several composable bodies, chosen by the constructor's kind, each time the
 * four-argument function is invoked with a value, a Composer and change flags. invoke forwards to
 * d, which casts the arguments to the types the chosen branch expects and reads captured as that
 * branch's dependency: a color state, a callback, a navigation host or a pager state. Every branch
 * returns Unit, and an argument of the wrong type fails with a ClassCastException.
 */
package app.character

import app.compat.MaterialIconShim
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import analytics.EventTracker
import app.media.AppbarContent
import chat.ChatScreenAction
import app.chat2.ChatViewModel
import chatlist.ChatListEmpty
import chatlist.ChatListError
import chatlist.ChatListLoading
import chatlist.ChatListState
import chatlist.ChatListSuccess
import clockin.CharacterChatViewModel
import app.clockin.ui.ClockInDialogAction
import clockin.ClockInEffect
import clockincard.ClockInCards
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MZone
import com.example.ai.model.dto.tasks.ClockInStatusModel
import app.character.ui.PreviewComposables
import app.input.DrawerScaffold
import app.chat.event.BotEvent
import image.BackgroundImages
import app.chat.ui5.ComposeLambdaDispatcher
import app.lifecycle.DialogEventAction
import navigation.NavigationHost
import navigation.NavigationScope
import panel.CharacterPanel
import placeholder.Placeholders
import app.character.ui2.RetryAction
import snapshot.StateSnapshot
import app.chat.CharacterChatViewModel2
import app.chat.CharacterCreateViewModel
import app.chat.CharacterSuccess
import viewmodel.ChatListViewModel
import app.chat.DialogDismissAction
import app.chat.EmptyContentState
import app.chat.ErrorState3
import app.chat.ErrorState5
import app.chat.IdleState2
import app.chat.LoadingContentState
import app.chat.LoadingState3
import app.chat.StateListener
import app.chat.Success
import app.chat.UiActionBase
import app.chat.ZoneSuccess
import zone.ZoneCards

/** Composable content bodies used by several screens; [kind] selects the body. */
class CharacterScreenContent(
    val captured: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every Function4 call reaches d with its arguments unchanged, so d's parameter order is the
     * caller's order.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = d(p1, p2, p3, p4)

    fun d(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        // Dispatch depends only on kind, which is fixed at construction; any kind other than 1, 2
        // or 5, including 0, falls to the else branch.
        when (kind) {
            1 -> {
                val isSelected = value as Boolean
                val composer = composerParam as androidx.compose.runtime.Composer
                // A selected item takes the first of two drawable resource ids and an unselected
                // one takes the second; the painter is then loaded through
                // CharacterPanel.iconPainter with the current composer.
                val iconRes = if (isSelected) 2131230986 else 2131230985
                // The padding modifier is built first and passed to the size call, so the 32 size
                // is chained after the padding.
                val modifier = app.compat.SizeModifierShim.size(
                    app.compat.PaddingModifierShim.paddingSides(
                        androidx.compose.ui.Modifier.Companion,
                        0.0f,
                        8f, 0.0f, 0.0f, 13
                    ), 32f
                )

                // The captured value must be a state whose value is a androidx.compose.ui.graphics.Color. Its packed value is
                // passed to the icon.
                MaterialIconShim.iconPainter(
                    CharacterPanel.iconPainter(composer, iconRes),
                    null,
                    modifier,
                    ((captured as State<*>).value as androidx.compose.ui.graphics.Color).value.toLong(),
                    composer,
                    432,
                    0
                )

                return Unit
            }

            // Each UiActionBase state maps to a placeholder, a loading call or the success
            // content; a state not listed here draws nothing but still returns Unit.
            2 -> {
                val contentState = value as UiActionBase
                val composer = composerParam as androidx.compose.runtime.Composer
                when (contentState) {
                    EmptyContentState -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between states replaces the previous subtree instead of
                        // reusing its slots.
                        composerImpl.startReplaceGroup(311566716)
                        Placeholders.PlaceholderMessage(null, "empty", "No Content", null, composerImpl, 432, 9)
                        composerImpl.endReplaceGroup()
                    }

                    is ErrorState3 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(311571325)
                        // Unlike the empty branch, which uses fixed text, the error branch shows
                        // the state's own message.
                        Placeholders.PlaceholderMessage(null, "error", contentState.message, null, composerImpl, 48, 9)
                        composerImpl.endReplaceGroup()
                    }

                    LoadingContentState -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(311575850)
                        app.compat.MiscCallsShim.i(0, composerImpl, null, null)
                        composerImpl.endReplaceGroup()
                    }

                    is Success -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1068986479)
                        // Here captured is cast to a one-argument function, so a kind 2 instance
                        // must be constructed with a Function1 or this cast fails.
                        CharacterPanel.StateContent(contentState, captured as Function1<*, *>, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                }

                return Unit
            }

            // Draws optional slot content for a NavigationHost, falls back to a thin full-width
            // spacer, and installs a back handler whose callback is tied to the host.
            5 -> {
                val content = value as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>?
                val composer = composerParam as androidx.compose.runtime.Composer
                val changedFlags = (changedParam as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1971371354)
                val host = captured as NavigationHost
                val unit: Unit?
                if (content == null) {
                    unit = null
                } else {
                    // Only the bits of changedFlags under 0x70 are passed on to the slot content,
                    // together with the host and the composer.
                    content.invoke(host, composerImpl, changedFlags and 0x70)
                    unit = Unit
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1971371347)
                // backEnabled starts true and is cleared below only when there is no content.
                var backEnabled = true
                // Fill the space when there is no content to show
                if (unit == null) {
                    app.compat.SpacerAndInsetsShim.spacer(
                        composerImpl,
                        app.compat.SizeModifierShim.height(
                            app.compat.SizeModifierShim.fillMaxWidth(
                                androidx.compose.ui.Modifier.Companion,
                                1.0f
                            ), 1f
                        )
                    )
                }
                composerImpl.endReplaceGroup()
                // With content null the result is a 1-high spacer and a disabled back handler;
                // with content present the slot is drawn and back presses are handled.
                if (content == null) {
                    backEnabled = false
                }
                composerImpl.startReplaceGroup(-1971364784)
                // The DialogEventAction is stored in the composition and rebuilt only when host
                // has changed or nothing is stored yet, so recomposing with the same host keeps
                // the same callback instance.
                val hostChanged = composerImpl.changed(host)
                var backAction = composerImpl.rememberedValue()
                if (hostChanged || backAction === androidx.compose.runtime.Composer.Companion.Empty) {
                    backAction = DialogEventAction(host, 0)
                    composerImpl.updateRememberedValue(backAction)
                }
                val onBack = backAction as Function0<*>
                composerImpl.endReplaceGroup()
                app.compat.BackHandlerFlowShim.backHandler(backEnabled, onBack, composerImpl, 0, 0)

                return Unit
            }

            else -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changedFlags = (changedParam as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).x()) {
                    composer.skipToGroupEnd()
                } else {
                    // Here captured must be a PagerState; the appbar content receives a plain
                    // Modifier.
                    AppbarContent.CallbackScope(androidx.compose.ui.Modifier.Companion, captured as androidx.compose.foundation.pager.PagerState, composer, 6)
                }

                return Unit
            }
        }
    }
}
