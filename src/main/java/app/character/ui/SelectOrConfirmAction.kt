/*
 * A click action whose mode is set by the public constructor used. Selecting an image writes it
 * into a String state and reports it. Confirming checks an edited text field against a hint before
 * reporting. The private constructor keeps the mode and one state field for either state type, and
 * invoke casts that field back according to the mode.
 */
package app.character.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.blankj.utilcode.util.ToastUtils

class SelectOrConfirmAction private constructor(
    private val actionType: Int,
    private val text: String,
    private val inputField: MutableState<*>,
    private val callback: (String) -> Unit
) : () -> Unit {

    // Selects an image option
    constructor(image: String, selected: MutableState<String>, onSelected: (String) -> Unit) :
        this(0, image, selected, onSelected)

    // Confirms the edited text, compared against the hint
    constructor(hint: String, onConfirm: (String) -> Unit, textFieldValue: MutableState<TextFieldValue>) :
        this(1, hint, textFieldValue, onConfirm)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (actionType) {
            0 -> {
                // A "LOADING" entry is ignored, leaving both the state and the callback untouched.
                if (text != "LOADING") {
                    (inputField as MutableState<String>).value = text
                    callback(text)
                }
            }

            else -> {
                // The unchanged check runs before the blank check. With hint "Alice", input
                // "Alice" shows "No change", "  " shows "Can't be blank", and "Bob" calls the
                // callback with "Bob". The input is not trimmed, so " Bob" is passed on with its
                // leading space.
                when {
                    (inputField.value as TextFieldValue).text == text -> {
                        com.blankj.utilcode.util.ToastUtils.showShort("No change")
                    }

                    (inputField.value as TextFieldValue).text.isBlank() -> {
                        com.blankj.utilcode.util.ToastUtils.showShort("Can't be blank")
                    }

                    else -> {
                        // Pass actual input value
                        callback((inputField.value as TextFieldValue).text)
                    }
                }
            }
        }

    }
}
