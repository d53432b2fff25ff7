/*
 * Renders one state of the Match tab's card stack from a BalanceState, through a Function4 whose
 * only handled kind is 0; scope and changedParam are never read. Kind 0 casts value to
 * BalanceState, composerParam to a Composer and captured to UnlockViewModel, then picks a branch.
 * Each branch wraps its output in a replace group with its own key, and inside it every callback
 * is remembered in its own nested group. A callback is rebuilt only when the view model instance
 * changes. The success branch emits a layout node with a top-start box measure policy and places a
 * placeholder and the card stack in it.
 */
package app.character

import androidx.compose.runtime.MutableState
import app.chat.UnlockViewModel
import app.pager.BalanceState
import app.pager.EmptyBalance
import app.pager.ErrorResult
import app.pager.SuccessResult
import app.pager.UiStateIdle
import app.ui.common.PlaceholderMessage

/**
 * Kind 0 of [CharacterScreenContent], cut out with its constructor: the Match tab's card stack by
 * the state of the like cards (UnlockViewModel.balanceState) - no character, loading, an error
 * with a retry, or the cards ([MatchCards.CardStack]) with their actions; [captured] the view model.
 */
class CharacterScreenContentKind0(
    val captured: Any?,
    val kind: Int
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Always returns Unit. A failed cast of value, composerParam or captured throws
     * ClassCastException before anything is emitted.
     */
    override fun invoke(
        scope: Any?,
        value: Any?,
        composerParam: Any?,
        changedParam: Any?
    ): Any? {
        // Any kind other than 0 skips this body and reaches the final return, so it emits nothing
        // and opens no group.
        when (kind) {
            0 -> {
                // UiStateIdle and EmptyBalance are matched by equality as single values, and
                // ErrorResult and SuccessResult by type. Matching by type smart-casts the state,
                // which lets the error message and the whole success result be read below.
                val state = value as BalanceState
                val composer = composerParam as androidx.compose.runtime.Composer
                // Composer.Empty is what rememberedValue returns for a slot that has never been
                // written. Each remember block below tests for it with === so that it builds its
                // callback on first composition.
                val empty = androidx.compose.runtime.Composer.Companion.Empty
                val viewModel = captured as UnlockViewModel
                // The when has no else branch, so a BalanceState outside these four cases renders
                // nothing. Every branch must close each group it opens with p(false), or the
                // composer's group stack becomes unbalanced.
                when (state) {
                    // The idle state is the one shown as the empty message with a retry, while
                    // EmptyBalance is shown as loading. For example, a BalanceState of UiStateIdle
                    // draws "No available character now".
                    UiStateIdle -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // This branch has its own group key, so switching from idle to loading
                        // drops the idle slots instead of matching them against the loading
                        // branch's calls.
                        composerImpl.startReplaceGroup(1124833669)
                        val modifier = app.compat.SizeModifierShim.fillMaxSize
                        composerImpl.startReplaceGroup(1124839758)
                        // The retry lambda is cached in the composition slot. It is rebuilt only
                        // when the view model changes or the slot is still empty, which keeps the
                        // same callback instance across recompositions.
                        val retryChanged = composerImpl.changedInstance(viewModel)
                        // changedInstance has just used one slot for the view model, and
                        // rememberedValue reads the next one. Adding or moving a call between them
                        // shifts every later slot on recomposition.
                        var retryAction = composerImpl.rememberedValue()
                        if (retryChanged || retryAction === empty) {
                            retryAction = MatchAction(viewModel, 0)
                            composerImpl.updateRememberedValue(retryAction)
                        }
                        val onRetry = retryAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The empty and error branches both pass a retry callback, but they build
                        // it with different ScreenLambda kinds, 0 and 2.
                        PlaceholderMessage.show(modifier, "empty", "No available character now", onRetry, composerImpl, 438, 0)
                        // The group is closed only after the placeholder call, so the
                        // placeholder's own slots stay inside this branch's group.
                        composerImpl.endReplaceGroup()
                    }

                    EmptyBalance -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1124842333)
                        // The loading placeholder gets null as its retry, so this branch has no
                        // callback to remember and opens no nested group.
                        PlaceholderMessage.show(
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

                    is ErrorResult -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        composerImpl.startReplaceGroup(1124848859)
                        val modifier = app.compat.SizeModifierShim.fillMaxSize
                        // The message is read from the ErrorResult on every run of this branch, so
                        // a new error text shows on recomposition without any remembered state.
                        val message = state.message
                        composerImpl.startReplaceGroup(1124854638)
                        val retryChanged = composerImpl.changedInstance(viewModel)
                        var retryAction = composerImpl.rememberedValue()
                        if (retryChanged || retryAction === empty) {
                            // This block mirrors the idle one but sits in a group with a different
                            // key, so the two retry callbacks never share a slot.
                            retryAction = MatchAction(viewModel, 2)
                            composerImpl.updateRememberedValue(retryAction)
                        }
                        val onRetry = retryAction as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The changed mask here is 54 rather than 438, presumably because the
                        // message is a runtime value and not a constant.
                        PlaceholderMessage.show(modifier, "error", message, onRetry, composerImpl, 54, 0)
                        composerImpl.endReplaceGroup()
                    }

                    is SuccessResult -> {
                        val composerImpl = composer as androidx.compose.runtime.Composer
                        // Unlike the other branches, this one also emits a layout node, so its
                        // group holds that node followed by the slots of every callback below.
                        composerImpl.startReplaceGroup(510882605)
                        // The same fill-max-size modifier goes to the node, the placeholder and
                        // the card stack, so the placeholder and the stack both span the whole box
                        // and overlap.
                        val modifier = app.compat.SizeModifierShim.fillMaxSize
                        // Box node holding the empty placeholder and the character list
                        val measurePolicy = app.compat.BoxMeasurePolicyShim.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                        // Reads the composite key hash before the node is emitted, so the check
                        // below can compare it with the value stored in the slot.
                        val compositeKeyHash = composerImpl.compoundKeyHash
                        // The composition locals in scope here are captured now and written to the
                        // node, so the node resolves locals as they are seen from this point.
                        val localMap = composerImpl.currentCompositionLocalMap
                        // Any composed parts of the modifier are expanded against this composer
                        // before the node is touched. The result is set on the node after the
                        // other properties.
                        val materialized = app.compat.ComposedModifierShim.materializeModifier(composerImpl, modifier)
                        // The node factory is only called while the composer is inserting; on
                        // recomposition the existing node is kept.
                        val nodeFactory = app.compat.ComposeUiNodeShim.constructor
                        // startReusableNode pairs with the endNode after the card stack.
                        // Everything emitted between them, the placeholder and the stack, becomes
                        // a child of this node.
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
                        // Each callback for the card stack gets its own small group with a fixed
                        // key. The remember blocks run in the same order every time, so their
                        // slots line up across recompositions.
                        composerImpl.startReplaceGroup(1818132909)
                        val screenAction3Changed = composerImpl.changedInstance(viewModel)
                        var screenAction3 = composerImpl.rememberedValue()
                        if (screenAction3Changed || screenAction3 === empty) {
                            screenAction3 = MatchAction(viewModel, 3)
                            composerImpl.updateRememberedValue(screenAction3)
                        }
                        val onScreenAction3 = screenAction3 as Function0<*>
                        composerImpl.endReplaceGroup()
                        // The success state still draws the empty placeholder inside the same box,
                        // underneath the list. This one is wired to ScreenLambda kind 3, not the
                        // kind 0 used by the empty state.
                        PlaceholderMessage.show(modifier, "empty", "No available character now", onScreenAction3, composerImpl, 438, 0)
                        // success is the same SuccessResult, already smart-cast by the is check,
                        // and it is handed whole to the card stack.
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
                        // Screen actions 4, 5 and 6 become the three zero-argument callbacks that
                        // follow the VIP reference in the card stack's arguments.
                        composerImpl.startReplaceGroup(1818143506)
                        val screenAction4Changed = composerImpl.changedInstance(viewModel)
                        var screenAction4 = composerImpl.rememberedValue()
                        if (screenAction4Changed || screenAction4 === empty) {
                            screenAction4 = MatchAction(viewModel, 4)
                            composerImpl.updateRememberedValue(screenAction4)
                        }
                        val onScreenAction4 = screenAction4 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818145941)
                        val screenAction5Changed = composerImpl.changedInstance(viewModel)
                        var screenAction5 = composerImpl.rememberedValue()
                        if (screenAction5Changed || screenAction5 === empty) {
                            screenAction5 = MatchAction(viewModel, 5)
                            composerImpl.updateRememberedValue(screenAction5)
                        }
                        val onScreenAction5 = screenAction5 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818151758)
                        val screenAction6Changed = composerImpl.changedInstance(viewModel)
                        var screenAction6 = composerImpl.rememberedValue()
                        if (screenAction6Changed || screenAction6 === empty) {
                            screenAction6 = MatchAction(viewModel, 6)
                            composerImpl.updateRememberedValue(screenAction6)
                        }
                        val onScreenAction6 = screenAction6 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818148252)
                        // The group key is not in ascending order here, but each group key only
                        // has to be unique and stable within this function.
                        val filterChanged = composerImpl.changedInstance(viewModel)
                        // Handler kind 5 is remembered before kinds 0 to 2, which matches the
                        // order in which the card stack takes them.
                        var characterFilter = composerImpl.rememberedValue()
                        if (filterChanged || characterFilter === empty) {
                            // Kind 5 falls into the handler's else branch, which answers whether a
                            // different character is currently selected.
                            characterFilter = CharacterActionHandler(viewModel, 5)
                            composerImpl.updateRememberedValue(characterFilter)
                        }
                        // The star-projected casts only check that each slot holds a one-argument
                        // function; argument types are checked only when the card stack calls
                        // them.
                        val isOtherSelected = characterFilter as Function1<*, *>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818154005)
                        val characterAction0Changed = composerImpl.changedInstance(viewModel)
                        var characterAction0 = composerImpl.rememberedValue()
                        if (characterAction0Changed || characterAction0 === empty) {
                            characterAction0 = CharacterActionHandler(viewModel, 0)
                            composerImpl.updateRememberedValue(characterAction0)
                        }
                        // Character actions 0, 1 and 2 follow the selection check as three
                        // consecutive one-argument callbacks.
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
                            screenAction1 = MatchAction(viewModel, 1)
                            composerImpl.updateRememberedValue(screenAction1)
                        }
                        // Screen action 1 is built after the character handlers but is still a
                        // zero-argument MatchAction. It is passed between those handlers and the
                        // two index handlers.
                        val onScreenAction1 = screenAction1 as Function0<*>
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(1818164480)
                        val indexAction3Changed = composerImpl.changedInstance(viewModel)
                        var indexAction3 = composerImpl.rememberedValue()
                        if (indexAction3Changed || indexAction3 === empty) {
                            indexAction3 = CharacterActionHandler(viewModel, 3)
                            composerImpl.updateRememberedValue(indexAction3)
                        }
                        // Handlers 3 and 4 are the last callbacks; the argument after them is
                        // null.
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
                        MatchCards.CardStack(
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
                        // Nothing is emitted after this close, so the when leaves the composer at
                        // the same group depth it found.
                        composerImpl.endReplaceGroup()
                    }
                }

                // Every kind-0 path returns here, whichever branch ran, including a state that
                // matched none of them.
                return Unit
            }
        }
        // Only kinds other than 0 reach this line.
        return Unit
    }
}
