/*
 * Sends only non-blank text; blank or whitespace-only text stays in the field untouched.
 */
package app.input

import androidx.compose.runtime.MutableState

/** Kind 3 is the input bar's send button: hands the field's text to [onValueChange] and clears the field. */
class TextStateAction(
    val onValueChange: (String) -> Unit,
    val textState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The state must hold a String; null or another type makes this cast throw.
        val text = textState.value as String
        if (text.isNotBlank()) {
            onValueChange(text)
            textState.value = ""
        }
    }
}
