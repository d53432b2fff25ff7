/*
 * Bridges callers that hand over a composer and a bit mask to the chat text field, and raises
 * layout range errors. CustomTextField decodes the defaults mask and substitutes fixed fallbacks
 * for left-out parameters. It then runs ChatTextField inside the caller's composer. throwError
 * always throws.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.textfield.ChatTextField

/** The chat's text field for callers that pass the composer themselves, and the input layout's error helper. */
object InputTextFields {

    /**
     * [ChatTextField] with an explicit composer. Bits of [defaults] leave parameters out: 0
     * modifier, 2 maxLines, 3 minLines, 4 maxLength, 5 onDone, 6 padding, 8 placeholder, 9
     * onClick, 10 trailing content (a `RowScope` composable).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun CustomTextField(
        modifier: Modifier?,
        value: String,
        maxLines: Int,
        minLines: Int,
        maxLength: Int?,
        onDone: (() -> Unit)?,
        contentPadding: PaddingValues?,
        onValueChange: (String) -> Unit,
        placeholder: String?,
        onClick: (() -> Unit)?,
        trailingContent: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A set bit means the parameter was left out. For defaults 0b100000100 (bits 2 and 8,
        // value 260), maxLines becomes 0 and placeholder becomes null, while minLines keeps the
        // passed value.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // value and onValueChange have no bit in the mask, so they are always passed through as
        // given.
        val content: @Composable () -> Unit = {
            ChatTextField(
                if (given(0)) modifier else null,
                value,
                if (given(2)) maxLines else 0,
                if (given(3)) minLines else 1,
                if (given(4)) maxLength else null,
                if (given(5)) onDone else null,
                if (given(6)) contentPadding else null,
                onValueChange,
                if (given(8)) placeholder else null,
                if (given(9)) onClick else null,
                if (given(10)) trailingContent as (@Composable RowScope.() -> Unit)? else null,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Reports a layout value out of range. */
    @JvmStatic
    fun throwError(message: String) {
        // Never returns normally; the message becomes the exception's message.
        throw IllegalArgumentException(message)
    }
}
