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
) : kotlin.jvm.functions.Function4 {
    override fun d(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        // Each kind casts captured, value and scope to its own types, so callers must pair the
        // kind with matching arguments. Every kind except 4 returns Unit; kind 4 returns its local
        // unit.
        when (kind) {
            0 -> {
                val state = value as ChatListState
                val composer = composerParam as androidx.compose.runtime.Composer
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                val viewModel = captured as ChatListViewModel
                // The when has no else branch, so a ChatListState outside these four cases renders
                // nothing. Every branch must close each group it opens with p(false), or the
                // composer's group stack becomes unbalanced.
                when (state) {
                    ChatListEmpty -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1124833669)
                        val modifier = app.compat.SizeModifierShim.fillMaxSize
                        composerImpl.startReplaceGroup(1124839758)
                        // The retry lambda is cached in the composition slot. It is rebuilt only
                        // when the view model changes or the slot is still empty, which keeps the
                        // same callback instance across recompositions.
                        val retryChanged = composerImpl.changedInstance(viewModel)
                        var retryAction = composerImpl.rememberedValue()
                        if (retryChanged || retryAction === empty) {
                            retryAction = ScreenLambda(viewModel, 0)
                            composerImpl.updateRememberedValue(retryAction)
                        }
                        val onRetry = retryAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The empty and error branches both pass a retry callback, but they build
                        // it with different ScreenLambda kinds, 0 and 2.
                        Placeholders.PlaceholderMessage(modifier, "empty", "No available character now", onRetry, composerImpl, 438, 0)
                        composerImpl.endReplaceGroup()
                    }

                    ChatListLoading -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1124842333)
                        Placeholders.PlaceholderMessage(
                            app.compat.SizeModifierShim.fillMaxSize,
                            "loading",
                            "Loading...",
                            null,
                            composerImpl,
                            438,
                            8
                        )
                        composerImpl.endReplaceGroup()
                    }

                    is ChatListError -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1124848859)
                        val modifier = app.compat.SizeModifierShim.fillMaxSize
                        val message = state.message
                        composerImpl.startReplaceGroup(1124854638)
                        val retryChanged = composerImpl.changedInstance(viewModel)
                        var retryAction = composerImpl.rememberedValue()
                        if (retryChanged || retryAction === empty) {
                            retryAction = ScreenLambda(viewModel, 2)
                            composerImpl.updateRememberedValue(retryAction)
                        }
                        val onRetry = retryAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The changed mask here is 54 rather than 438, presumably because the
                        // message is a runtime value and not a constant.
                        Placeholders.PlaceholderMessage(modifier, "error", message, onRetry, composerImpl, 54, 0)
                        composerImpl.endReplaceGroup()
                    }

                    is ChatListSuccess -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(510882605)
                        val modifier = app.compat.SizeModifierShim.fillMaxSize
                        // Box node holding the empty placeholder and the character list
                        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                        // Reads the composite key hash before the node is emitted, so the check
                        // below can compare it with the value stored in the slot.
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                        composerImpl.startReusableNode()
                        // Creates a new layout node while inserting; otherwise it reuses the
                        // existing node. The setters after this must run in this order on both
                        // paths.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, measurePolicy, app.compat.ComposeUiNodeShim.setMeasurePolicy)
                        app.compat.RuntimeShim.setNode(composerImpl, localMap, app.compat.ComposeUiNodeShim.setResolvedCompositionLocals)
                        val setCompositeKeyHash = app.compat.ComposeUiNodeShim.setCompositeKeyHash
                        // The key hash is written only on first insertion or when it differs from
                        // the stored value, which avoids redundant updates.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                            app.compat.DrawOutlineShim.setCompoundKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        app.compat.RuntimeShim.setNode(composerImpl, materialized, app.compat.ComposeUiNodeShim.setModifier)
                        composerImpl.startReplaceGroup(1818132909)
                        val screenAction3Changed = composerImpl.changedInstance(viewModel)
                        var screenAction3 = composerImpl.rememberedValue()
                        if (screenAction3Changed || screenAction3 === empty) {
                            screenAction3 = ScreenLambda(viewModel, 3)
                            composerImpl.updateRememberedValue(screenAction3)
                        }
                        val onScreenAction3 = screenAction3 as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The success state still draws the empty placeholder inside the same box,
                        // underneath the list. This one is wired to ScreenLambda kind 3, not the
                        // kind 0 used by the empty state.
                        Placeholders.PlaceholderMessage(modifier, "empty", "No available character now", onScreenAction3, composerImpl, 438, 0)
                        val success = state
                        // Passes a reference to vipStateFlow.value instead of the value itself.
                        // The list can then read the current value at the moment it needs it.
                        val vipReference = StateValueReference(
                            0,
                            0,
                            MutableState::class.java,
                            viewModel.vipStateFlow,
                            "value",
                            "getValue()Ljava/lang/Object;"
                        )
                        composerImpl.startReplaceGroup(1818143506)
                        val screenAction4Changed = composerImpl.changedInstance(viewModel)
                        var screenAction4 = composerImpl.rememberedValue()
                        if (screenAction4Changed || screenAction4 === empty) {
                            screenAction4 = ScreenLambda(viewModel, 4)
                            composerImpl.updateRememberedValue(screenAction4)
                        }
                        val onScreenAction4 = screenAction4 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818145941)
                        val screenAction5Changed = composerImpl.changedInstance(viewModel)
                        var screenAction5 = composerImpl.rememberedValue()
                        if (screenAction5Changed || screenAction5 === empty) {
                            screenAction5 = ScreenLambda(viewModel, 5)
                            composerImpl.updateRememberedValue(screenAction5)
                        }
                        val onScreenAction5 = screenAction5 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818151758)
                        val screenAction6Changed = composerImpl.changedInstance(viewModel)
                        var screenAction6 = composerImpl.rememberedValue()
                        if (screenAction6Changed || screenAction6 === empty) {
                            screenAction6 = ScreenLambda(viewModel, 6)
                            composerImpl.updateRememberedValue(screenAction6)
                        }
                        val onScreenAction6 = screenAction6 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818148252)
                        // The group key is not in ascending order here, but each group key only
                        // has to be unique and stable within this function.
                        val filterChanged = composerImpl.changedInstance(viewModel)
                        var characterFilter = composerImpl.rememberedValue()
                        if (filterChanged || characterFilter === empty) {
                            // Kind 5 falls into the handler's else branch, which answers whether a
                            // different character is currently selected.
                            characterFilter = CharacterActionHandler(viewModel, 5)
                            composerImpl.updateRememberedValue(characterFilter)
                        }
                        val isOtherSelected = characterFilter as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818154005)
                        val characterAction0Changed = composerImpl.changedInstance(viewModel)
                        var characterAction0 = composerImpl.rememberedValue()
                        if (characterAction0Changed || characterAction0 === empty) {
                            characterAction0 = CharacterActionHandler(viewModel, 0)
                            composerImpl.updateRememberedValue(characterAction0)
                        }
                        val onCharacterAction0 = characterAction0 as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818156664)
                        val characterAction1Changed = composerImpl.changedInstance(viewModel)
                        var characterAction1 = composerImpl.rememberedValue()
                        if (characterAction1Changed || characterAction1 === empty) {
                            characterAction1 = CharacterActionHandler(viewModel, 1)
                            composerImpl.updateRememberedValue(characterAction1)
                        }
                        val onCharacterAction1 = characterAction1 as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818159320)
                        val characterAction2Changed = composerImpl.changedInstance(viewModel)
                        var characterAction2 = composerImpl.rememberedValue()
                        if (characterAction2Changed || characterAction2 === empty) {
                            characterAction2 = CharacterActionHandler(viewModel, 2)
                            composerImpl.updateRememberedValue(characterAction2)
                        }
                        val onCharacterAction2 = characterAction2 as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818161943)
                        val screenAction1Changed = composerImpl.changedInstance(viewModel)
                        var screenAction1 = composerImpl.rememberedValue()
                        if (screenAction1Changed || screenAction1 === empty) {
                            screenAction1 = ScreenLambda(viewModel, 1)
                            composerImpl.updateRememberedValue(screenAction1)
                        }
                        val onScreenAction1 = screenAction1 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818164480)
                        val indexAction3Changed = composerImpl.changedInstance(viewModel)
                        var indexAction3 = composerImpl.rememberedValue()
                        if (indexAction3Changed || indexAction3 === empty) {
                            indexAction3 = CharacterActionHandler(viewModel, 3)
                            composerImpl.updateRememberedValue(indexAction3)
                        }
                        val onIndexAction3 = indexAction3 as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818167455)
                        val indexAction4Changed = composerImpl.changedInstance(viewModel)
                        var indexAction4 = composerImpl.rememberedValue()
                        if (indexAction4Changed || indexAction4 === empty) {
                            indexAction4 = CharacterActionHandler(viewModel, 4)
                            composerImpl.updateRememberedValue(indexAction4)
                        }
                        val onIndexAction4 = indexAction4 as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        // The argument order must match the list composable's parameters. Each
                        // callback is cached separately, so changing the view model rebuilds all
                        // of them.
                        app.compat.MiscCallsShim.k(
                            modifier,
                            success,
                            vipReference,
                            onScreenAction4,
                            onScreenAction5,
                            onScreenAction6,
                            isOtherSelected,
                            onCharacterAction0,
                            onCharacterAction1,
                            onCharacterAction2,
                            onScreenAction1,
                            onIndexAction3,
                            onIndexAction4,
                            null,
                            composerImpl,
                            6,
                            0
                        )
                        // p(true) closes the box node group opened above, and p(false) then closes
                        // the branch group.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                }

                return Unit
            }

            1 -> {
                val isSelected = value as Boolean
                val composer = composerParam as androidx.compose.runtime.Composer
                // The selection flag picks one of two drawable resource ids for the icon.
                val iconRes = if (isSelected) 2131230986 else 2131230985
                val modifier = app.compat.SizeModifierShim.size(
                    app.compat.PaddingModifierShim.paddingSides(
                        androidx.compose.ui.Modifier.Companion,
                        0.0f,
                        8f, 0.0f, 0.0f, 13
                    ), 32f
                )

                // The captured value must be a state whose value is a androidx.compose.ui.graphics.Color. Its field a is
                // passed to the icon.
                MaterialIconShim.iconPainter(
                    CharacterPanel.iconPainter(composer, iconRes),
                    null,
                    modifier,
                    ((captured as State).value as androidx.compose.ui.graphics.Color).a,
                    composer,
                    432,
                    0
                )

                return Unit
            }

            2 -> {
                val contentState = value as UiActionBase
                val composer = composerParam as androidx.compose.runtime.Composer
                // The when has no else branch, so states outside these four render nothing.
                when (contentState) {
                    EmptyContentState -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(311566716)
                        Placeholders.PlaceholderMessage(null, "empty", "No Content", null, composerImpl, 432, 9)
                        composerImpl.endReplaceGroup()
                    }

                    is ErrorState3 -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(311571325)
                        Placeholders.PlaceholderMessage(null, "error", contentState.message, null, composerImpl, 48, 9)
                        composerImpl.endReplaceGroup()
                    }

                    LoadingContentState -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(311575850)
                        // The loading state shows a separate indicator instead of a text
                        // placeholder.
                        app.compat.MiscCallsShim.i(0, composerImpl, null, null)
                        composerImpl.endReplaceGroup()
                    }

                    is Success -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1068986479)
                        // In this kind, captured must be the Function1 that the success content
                        // forwards to.
                        CharacterPanel.StateContent(contentState, captured as Function1<*, *>, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                }

                return Unit
            }

            3 -> {
                val navigation = scope as NavigationScope
                val composer = composerParam as androidx.compose.runtime.Composer
                val chatViewModel = captured as ChatViewModel
                // Tracks a BotEvent on every execution of this body, including each recomposition,
                // not only the first display.
                EventTracker.track(BotEvent(chatViewModel.botId))
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-2116560936)
                // Both chat callbacks are rebuilt when either the view model or the navigation
                // scope changes.
                val chatAction0Changed = composerImpl.changedInstance(chatViewModel) or composerImpl.changedInstance(navigation)
                var chatAction0 = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (chatAction0Changed || chatAction0 === empty) {
                    chatAction0 = ChatScreenAction(chatViewModel, navigation, 0)
                    composerImpl.updateRememberedValue(chatAction0)
                }
                val onChatAction0 = chatAction0 as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-2116568027)
                val chatAction1Changed = composerImpl.changedInstance(chatViewModel) or composerImpl.changedInstance(navigation)
                var chatAction1 = composerImpl.rememberedValue()
                if (chatAction1Changed || chatAction1 === empty) {
                    chatAction1 = ChatScreenAction(chatViewModel, navigation, 1)
                    composerImpl.updateRememberedValue(chatAction1)
                }
                val onChatAction1 = chatAction1 as Function0<*>
                composerImpl.endReplaceGroup()
                DrawerScaffold.content(null, null, null, onChatAction0, onChatAction1, composerImpl, 0, 7)

                return Unit
            }

            4 -> {
                val navigation = scope as NavigationScope
                val composer = composerParam as androidx.compose.runtime.Composer
                val unit = Unit
                // A side effect keyed on Unit, so it launches once when this body enters the
                // composition and is not relaunched on recomposition.
                app.compat.RuntimeShim.launchedEffect(composer, unit, ClockInEffect(2, null))
                val clockInViewModel = captured as CharacterChatViewModel
                val status = clockInViewModel.clockInStatus
                val statusModel = status.value as ClockInStatusModel?
                val clockInStreak = if (statusModel != null) statusModel.clockInStreak else 0
                // Status is read a second time here, so the two fields come from separate reads of
                // the state.
                val latestStatusModel = status.value as ClockInStatusModel?
                val lastClockInTimestamp = if (latestStatusModel != null) latestStatusModel.lastClockInTimestamp else 0L
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1996244289)
                val dismissChanged = composerImpl.changedInstance(navigation)
                var dismissAction = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DialogDismissAction(navigation, 7)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Function0<*>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1996245984)
                val clockInChanged = composerImpl.changedInstance(clockInViewModel) or composerImpl.changedInstance(navigation)
                var clockInAction = composerImpl.rememberedValue()
                if (clockInChanged || clockInAction === empty) {
                    clockInAction = ClockInDialogAction(clockInViewModel, navigation, 0)
                    composerImpl.updateRememberedValue(clockInAction)
                }
                val onClockIn = clockInAction as Function0<*>
                composerImpl.endReplaceGroup()
                ClockInCards.ClockInCard(null, clockInStreak, lastClockInTimestamp, onDismiss, onClockIn, composer, 0)

                return unit
            }

            5 -> {
                val content = value as kotlin.jvm.functions.Function3?
                val composer = composerParam as androidx.compose.runtime.Composer
                // Only bits 0x70 of the changed flags are passed on to the content, the slot that
                // belongs to the host argument.
                val changedFlags = (changedParam as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1971371354)
                val host = captured as NavigationHost
                val unit: Unit?
                if (content == null) {
                    unit = null
                } else {
                    content.invoke(host, composerImpl, changedFlags and 0x70)
                    unit = Unit
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1971371347)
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
                if (content == null) {
                    backEnabled = false
                }
                composerImpl.startReplaceGroup(-1971364784)
                // This check uses f(host) where the other kinds use h. The cached back action is
                // rebuilt when the host changes.
                val hostChanged = composerImpl.changed(host)
                var backAction = composerImpl.rememberedValue()
                if (hostChanged || backAction === androidx.compose.runtime.Composer.Companion.Empty) {
                    backAction = DialogEventAction(host, 0)
                    composerImpl.updateRememberedValue(backAction)
                }
                val onBack = backAction as Function0<*>
                composerImpl.endReplaceGroup()
                // Back handling is enabled only when content was supplied.
                app.compat.BackHandlerFlowShim.backHandler(backEnabled, onBack, composerImpl, 0, 0)

                return Unit
            }

            8 -> {
                val page = (value as Number).toInt()
                val composer = composerParam as androidx.compose.runtime.Composer
                // The page index is looked up in the zones list, and the result may be null. A
                // null zone renders nothing, so an out-of-range page is tolerated.
                val zone = util.ListUtils.getOrNull(page, (captured as ZoneSuccess).zones) as MZone?
                if (zone != null) {
                    ZoneCards.SplitContainer(app.compat.SizeModifierShim.fillMaxSize, zone, null, null, composer, 6)
                }

                return Unit
            }

            else -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changedFlags = (changedParam as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags and 0x81) == 128 && (composer as androidx.compose.runtime.Composer).x()) {
                    composer.skipToGroupEnd()
                } else {
                    AppbarContent.CallbackScope(androidx.compose.ui.Modifier.Companion, captured as androidx.compose.foundation.pager.PagerState, composer, 6)
                }

                return Unit
            }
        }
    }
}
