/*
 * Runs Material Text, for a String or an AnnotatedString, inside the caller's composer, rebuilding
 * each Compose value from the primitives Java passes. Each argument's bit in defaults picks the
 * Material default over that argument, and a null modifier, callback, style or inline content also
 * falls back to the default. Colours go through color, text units through unit and overflow
 * through overflow, while the composable call itself runs through call.
 */
package app.compat

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Material Text, called with an explicit composer: colours and text units as packed Longs,
 * overflow as its Int, the third int the $default mask (one bit a parameter).
 */
object MaterialTextShim {
    private fun call(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The Long's bits become the ULong that Color wraps, so no value changes on the way.
     */
    private fun color(packed: Long): Color = Color(packed.toULong())

    /**
     * The byte above bit 32 names the unit type and the low 32 bits hold the float, the same
     * layout that MergedWidgetShim.pack writes.
     */
    private fun unit(packed: Long): TextUnit = when (val type = packed and 0xFF00000000L) {
        // For example 0x1_4180_0000 has type 0x1_0000_0000 and low bits 0x4180_0000, giving 16 sp,
        // and type 0x2_0000_0000 gives em. Any other type, zero included, yields
        // TextUnit.Unspecified.
        0x100000000L, 0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType(type))
        else -> TextUnit.Unspecified
    }

    /**
     * Only 2 and 3 are told apart; every other value, out-of-range ones included, clips.
     */
    private fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * Bit n of defaults covers the nth parameter, counting text as 0, from modifier at 1 to style
     * at 16. Defaults 6 (bits 1 and 2) gives an empty Modifier and Color.Unspecified, and the rest
     * come from the arguments.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // Because infix and binds tighter than !=, this reads as (defaults and (1 shl bit)) != 0.
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        call(composer) {
            // A cleared bit passes its argument on as it is: maxLines 0 with bit 13 clear reaches
            // Text as 0, not Int.MAX_VALUE.
            Text(
                text,
                if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) Color.Unspecified else color(color),
                if (d(3)) TextUnit.Unspecified else unit(fontSize),
                if (d(4)) null else fontStyle,
                if (d(5)) null else fontWeight,
                if (d(6)) null else fontFamily,
                if (d(7)) TextUnit.Unspecified else unit(letterSpacing),
                if (d(8)) null else textDecoration,
                if (d(9)) null else textAlign,
                if (d(10)) TextUnit.Unspecified else unit(lineHeight),
                if (d(11)) TextOverflow.Clip else overflow(overflow),
                if (d(12)) true else softWrap,
                if (d(13)) Int.MAX_VALUE else maxLines,
                if (d(14)) 1 else minLines,
                if (d(15) || onTextLayout == null) ({}) else onTextLayout,
                if (d(16) || style == null) LocalTextStyle.current else style,
            )
        }
    }

    /**
     * [text] for Java callers, which cannot write its mangled name: textAlign as null or its raw Int
     * (1 Left .. 6 End).
     */
    @JvmStatic @JvmName("text") fun textForJava(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Int?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign?.let { TextAlign.values()[it - 1] }, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )

    /**
     * Uses the same scheme as the String overload, with inlineContent inserted at bit 15, which
     * moves onTextLayout to bit 16 and style to bit 17. A mask built for the String overload would
     * default the wrong parameters here.
     */
    @JvmStatic fun text(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun d(bit: Int) = defaults and (1 shl bit) != 0
        call(composer) {
            // A null inlineContent means no inline content, the same as setting bit 15.
            Text(
                text,
                if (d(1) || modifier == null) Modifier else modifier,
                if (d(2)) Color.Unspecified else color(color),
                if (d(3)) TextUnit.Unspecified else unit(fontSize),
                if (d(4)) null else fontStyle,
                if (d(5)) null else fontWeight,
                if (d(6)) null else fontFamily,
                if (d(7)) TextUnit.Unspecified else unit(letterSpacing),
                if (d(8)) null else textDecoration,
                if (d(9)) null else textAlign,
                if (d(10)) TextUnit.Unspecified else unit(lineHeight),
                if (d(11)) TextOverflow.Clip else overflow(overflow),
                if (d(12)) true else softWrap,
                if (d(13)) Int.MAX_VALUE else maxLines,
                if (d(14)) 1 else minLines,
                if (d(15) || inlineContent == null) mapOf() else inlineContent,
                if (d(16) || onTextLayout == null) ({}) else onTextLayout,
                if (d(17) || style == null) LocalTextStyle.current else style,
            )
        }
    }
}
