/*
 * Stores each value it gets into the held state.
 */
package app.runtime

import androidx.compose.runtime.MutableState

/**
 * The value-change callback of a text field bound to [state]: each new value is stored in it.
 * Kind 13 is the feedback text, 14 the contact email of the feedback screen (FeedbackLambdas).
 */
class StateSetter(
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    /**
     * The star-projected state can't be written, hence the cast; the value's type is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
