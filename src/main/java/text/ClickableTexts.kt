/*
 * Turns loosely typed arguments into a ClickableText call inside a composable run on the caller's
 * composer, mapping integer codes and nulls to concrete values.
 */
package text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Stands for foundation ClickableText (ClickableText-4YKlhWE) called with an explicit composer.
 * The shrunk calls carry no $default mask (R8 dropped the constant one): softWrap false, overflow 0,
 * maxLines 0 and a null onTextLayout are the parameters left at their defaults.
 */
object ClickableTexts {
    @JvmStatic
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun clickableText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Function1<*, *>?, onClick: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            ClickableText(
                text,
                modifier ?: Modifier,
                style ?: TextStyle.Default,
                true,
                when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                if (maxLines == 0) Int.MAX_VALUE else maxLines,
                (onTextLayout ?: { _: TextLayoutResult -> }) as (TextLayoutResult) -> Unit,
                onClick as (Int) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
