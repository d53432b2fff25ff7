/*
 * GalleryComposeLambda stores the arguments of one of four composables in eight slots and replays
 * that call when invoked with a Composer and an Int. Every branch returns Unit, ignoring whatever
 * the composable returns. The first constructor always selects the EventAttributes branch, and the
 * second always selects the ActionRow branch. Branches 0 and 1 can only be reached through the
 * third constructor, which takes switchCase directly. Each branch casts the slots back to what its
 * composable expects, so a mismatched slot throws when the lambda is invoked.
 */
package app.ui.main

import app.layout.PaddingValues

import android.app.Activity

import app.lifecycle.AdSessionFactory

import app.actions.ActionButtons
import app.callback.DialogCallback
import app.flow.FlowHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.state.DialogState
import androidx.compose.ui.Modifier

import java.util.LinkedHashMap

import kotlin.Unit

import app.character.ui.CharacterScreens

/**
 * Restart lambda shared by several composables; [switchCase] selects the one that is invoked again.
 */
class GalleryComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * invoke checks 0, 1 and 2 explicitly; any other value, such as the 3 set by the second
     * constructor, reaches ActionRow.
     */
    val switchCase: Int
    val modifier: Any?
    val value: Any?
    val stateA: Any?
    val stateB: Any?
    val callbackC: Function<*>
    /**
     * The three callback slots are typed Function<*>, so whatever is stored in them, including the
     * DialogCallback values branch 1 reads, must be a Kotlin function type.
     */
    val callbackA: Function<*>
    val callbackB: Function<*>
    val changedFlags: Int

    /**
     * This constructor always sets switchCase to 2. callbackC must be a Function1, callbackA a
     * Function2 and callbackB a Function0, which are exactly the casts branch 2 makes.
     */
    constructor(
        modifier: Modifier,
        event: FlowHolder,
        padding: PaddingValues,
        attrs: LinkedHashMap<*, *>,
        callbackC: Function1<*, *>,
        callbackA: Function2<*, *, *>,
        callbackB: Function0<*>,
        changedFlags: Int
    ) {
        switchCase = 2
        this.modifier = modifier
        value = event
        stateA = padding
        stateB = attrs
        this.callbackC = callbackC
        this.callbackA = callbackA
        this.callbackB = callbackB
        this.changedFlags = changedFlags
    }

    /**
     * This constructor always sets switchCase to 3. All six lambdas are Function0, and ActionRow
     * receives them in the same order as this constructor's parameters.
     */
    constructor(
        modifier: Modifier,
        callbackB: Function0<*>,
        value: Function0<*>,
        callbackC: Function0<*>,
        stateA: Function0<*>,
        stateB: Function0<*>,
        callbackA: Function0<*>,
        changedFlags: Int
    ) {
        switchCase = 3
        this.modifier = modifier
        this.callbackB = callbackB
        this.value = value
        this.callbackC = callbackC
        this.stateA = stateA
        this.stateB = stateB
        this.callbackA = callbackA
        this.changedFlags = changedFlags
    }

    /**
     * Here stateA and stateB are typed Function<*>, so the PaddingValues and LinkedHashMap that
     * branch 2 needs cannot come through this constructor. It serves branches 0 and 1 and any
     * other switchCase.
     */
    constructor(
        modifier: Any?,
        value: Any?,
        callbackB: Function<*>,
        callbackC: Function<*>,
        stateA: Function<*>,
        stateB: Function<*>,
        callbackA: Function<*>,
        changedFlags: Int,
        switchCase: Int
    ) {
        this.switchCase = switchCase
        this.modifier = modifier
        this.value = value
        this.callbackB = callbackB
        this.callbackC = callbackC
        this.stateA = stateA
        this.stateB = stateB
        this.callbackA = callbackA
        this.changedFlags = changedFlags
    }

    /**
     * In every branch p2 is cast to Int but not used; only changedFlags, with bit 0 set, is passed
     * on.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchCase) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                val characters = value as List<*>
                val loadState = callbackB as Function0<*>
                val onLoadMore = callbackC as Function1<*, *>
                val onClickCharacter = callbackA as Function1<*, *>
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val firstItemCallback = stateA as Function1<*, *>
                val secondItemCallback = stateB as Function1<*, *>
                // The two stateA and stateB item callbacks sit between onLoadMore and
                // onClickCharacter in the CharacterGrid argument list.
                ScreenComposables.CharacterGrid(modifier as Modifier, characters, loadState, onLoadMore, firstItemCallback, secondItemCallback, onClickCharacter, composer, flags)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // In branch 1 the modifier slot holds an Activity. value must be a DialogState,
                // and callbackA must be the ComposableLambda content.
                val activity = modifier as Activity
                val content = callbackA as ComposableLambda
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val firstDialog = stateA as DialogCallback
                val secondDialog = stateB as DialogCallback
                // The four DialogCallback arguments come from callbackB, callbackC, stateA and
                // stateB, in that order.
                AdSessionFactory.ProvideGlobalDialog(activity, value as DialogState, callbackB as DialogCallback, callbackC as DialogCallback, firstDialog, secondDialog, content, composer, flags)
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val event = value as FlowHolder
                val attrs = stateB as LinkedHashMap<*, *>
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val twoArgCallback = callbackA as Function2<*, *, *>
                val noArgCallback = callbackB as Function0<*>
                // stateA is read as PaddingValues and stateB as a LinkedHashMap, so only the first
                // constructor builds a valid branch 2.
                CharacterScreens.EventAttributes(modifier as Modifier, event, stateA as PaddingValues, attrs, callbackC as Function1<*, *>, twoArgCallback, noArgCallback, composer, flags)
                Unit
            }
            else -> {
                val composer = p1 as Composer
                p2 as Int
                val flags = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
                val stateBAction = stateB as Function0<*>
                val callbackAAction = callbackA as Function0<*>
                ActionButtons.ActionRow(modifier as Modifier, callbackB as Function0<*>, value as Function0<*>, callbackC as Function0<*>, stateA as Function0<*>, stateBAction, callbackAAction, composer, flags)
                Unit
            }
        }
    }
}
