/*
 * Restarts the custom text field. It keeps every argument of one call, and when the runtime
 * invokes it with a composer it calls CustomTextField again with the same arguments and freshly
 * updated flag words.
 */
package app.chat.input

import androidx.compose.foundation.layout.PaddingValues
import app.ui.InputTextFields
import kotlin.Unit

/** Recomposes the custom text field with the captured arguments. */
class TextFieldContent(
    val modifier: androidx.compose.ui.Modifier?,
    val value: String,
    val maxLines: Int,
    val minLines: Int,
    val maxLength: Int?,
    val onDone: (() -> Unit)?,
    val contentPadding: PaddingValues?,
    val onValueChange: (String) -> Unit,
    val placeholder: String?,
    val onSend: (() -> Unit)?,
    val trailingContent: Function3<*, *, *, *>?,
    val changed: Int,
    val defaults: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        // Setting the lowest bit in the stored changed flags forces the restarted field to
        // recompose rather than skip. The default flags are only passed through the update.
        val changedFlags = app.compat.RuntimeShim.updateChangedFlags(changed or 1)
        val defaultFlags = app.compat.RuntimeShim.updateChangedFlags(defaults)
        InputTextFields.CustomTextField(
            modifier,
            value,
            maxLines,
            minLines,
            maxLength,
            onDone,
            contentPadding,
            onValueChange,
            placeholder,
            onSend,
            trailingContent,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}
