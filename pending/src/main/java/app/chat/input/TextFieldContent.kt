package app.chat.input

import G.i0_2
import app.ui.InputTextFields
import kotlin.Unit

/** Recomposes the custom text field with the captured arguments. */
class TextFieldContent(
    val modifier: j0.p_2?,
    val value: String,
    val maxLines: Int,
    val minLines: Int,
    val maxLength: Int?,
    val onDone: (() -> Unit)?,
    val contentPadding: i0_2?,
    val onValueChange: (String) -> Unit,
    val placeholder: String?,
    val onSend: (() -> Unit)?,
    val trailingContent: Function3<*, *, *, *>?,
    val changed: Int,
    val defaults: Int
) : Function2<X.m_2, Int, Unit> {

    override fun invoke(composer: X.m_2, force: Int) {
        // Bit 1 is forced into changed so the recomposed call is treated as needing update rather
        // than skipped.
        val changedFlags = X.d_2.Z(changed or 1)
        val defaultFlags = X.d_2.Z(defaults)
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
