package app.ui.main

import androidx.compose.runtime.MutableState

/**
 * One-argument callback that writes into [state]; [kind] picks what is written. Most kinds are
 * the onChange / selection setters of their screens and store the new value as it comes; kind 5
 * is a tap handler (the argument is the tap's Offset) that clears the Boolean flag. Kind 28 holds
 * no state (the error card's close callback of app.feedback.FeedbackLambdas) and does nothing.
 */
class StateSetterLambda(@JvmField val state: MutableState<*>?, @JvmField val kind: Int) : (Any?) -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>?
        when (kind) {
            28 -> Unit
            5 -> target!!.value = false
            else -> target!!.value = value
        }
    }
}
