/*
 * A one-argument callback whose invoke casts the held state to a writable MutableState and, by
 * kind, stores the argument, clears a flag, looks up a character id or does nothing; every kind
 * except the id lookup returns Unit.
 */
package app.ui.main

import androidx.compose.runtime.MutableState

/**
 * One-argument callback that writes into [state]; [kind] picks what is written. Most kinds are
 * the onChange / selection setters of their screens and store the new value as it comes; kind 5
 * is a tap handler (the argument is the tap's Offset) that clears the Boolean flag. Kind 28 holds
 * no state (the error card's close callback of app.feedback.FeedbackLambdas) and does nothing.
 * Kind 6 is the page key of the Chat tab's pager (chat/ui/ToggleRowContent): the id of the
 * character at the page index in the list [state] holds. [R] is Unit for the setters.
 */
class StateSetterLambda<R>(@JvmField val state: MutableState<*>?, @JvmField val kind: Int) : (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): R {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>?
        when (kind) {
            28 -> Unit
            5 -> target!!.value = false
            // With a three-item list, argument 2 yields the third character's id; an index past
            // the end of the list throws.
            6 -> return ((target!!.value as List<*>)[value as Int] as com.example.ai.model.dto.main.MCharacter).id as R
            else -> target!!.value = value
        }
        return Unit as R
    }

    companion object {
        /**
         * With no state, only kind 28 runs; every other kind throws at the null assertion on the
         * state.
         */
        operator fun invoke(kind: Int): StateSetterLambda<Unit> = StateSetterLambda(null, kind)
    }
}
