/*
 * Resolves the parameters of BasicTextField against the defaults mask through d, which tests one
 * bit per parameter index, and builds the call inside a composable run on the caller's composer. A
 * null argument falls back to the same default as its bit, and the decoration wrapper adapts
 * whichever form of decorationBox arrives.
 */
package text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Stands for foundation BasicTextField(value: String, ...) called with an explicit composer; the
 * last int is its $default mask, one bit a parameter (value 0 ... decorationBox 15).
 */
object TextFields {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun basicTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // d(bit) is true when that parameter is to take its default; e.g. defaults 768 sets bits 8
        // and 9.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        val body: @Composable () -> Unit = {
            val single = if (d(8)) false else singleLine
            // A ComposableLambda is every FunctionN at once, which Kotlin's cast to a function type
            // of arity 3 refuses: it is called as the three-argument lambda it is.
            val decoration: @Composable (@Composable () -> Unit) -> Unit =
                if (d(15) || decorationBox == null) ({ inner -> inner() })
                else if (decorationBox is ComposableLambda) ({ inner -> decorationBox.invoke(inner, currentComposer, 0) })
                else decorationBox as @Composable (@Composable () -> Unit) -> Unit
            BasicTextField(
                value,
                onValueChange as (String) -> Unit,
                if (d(2) || modifier == null) Modifier else modifier,
                if (d(3)) true else enabled,
                if (d(4)) false else readOnly,
                if (d(5) || textStyle == null) TextStyle.Default else textStyle,
                if (d(6) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                if (d(7) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                single,
                if (d(9)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                if (d(10)) 1 else minLines,
                if (d(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                if (d(12) || onTextLayout == null) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
                if (d(13)) null else interactionSource,
                if (d(14) || cursorBrush == null) SolidColor(Color.Black) else cursorBrush,
                decoration,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
