/*
 * Converts plain Float dp values into Compose Dp and applies the foundation-layout padding,
 * offset, aspect-ratio and intrinsic-size modifiers, returning a new Modifier chain. Masked
 * overloads replace each argument whose bit is set with 0.dp. For example, paddingValues(8f, 4f,
 * 2f, 6f, 10) gives start 8.dp, top 0.dp, end 2.dp and bottom 0.dp. Intrinsic sizes arrive as an
 * Int or a Float and are looked up in IntrinsicSize.entries.
 */
package app.compat

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding, aspect ratio, offset and intrinsic size modifiers of foundation-layout as the decompiled
 * code calls them: Dp as Float, $default masks, IntrinsicSize as its unboxed ordinal + 1.
 */
object PaddingModifierShim {
    /** PaddingValues(horizontal, vertical) with the $default mask: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** PaddingValues(start, top, end, bottom) with the $default mask, one bit a side. */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /**
     * size 1 selects IntrinsicSize.Min and 2 selects Max; 0 or anything above 2 throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun intrinsicHeight(modifier: Modifier, size: Int): Modifier = modifier.height(IntrinsicSize.entries[size - 1])

    /**
     * Unlike the masked overload, both coordinates always come from the arguments.
     */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** offset(x, y) with the $default mask: bit 0 x, bit 1 y. */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /**
     * Pads all four sides by the same amount, so all 4f gives 4.dp on each.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * horizontal pads start and end, and vertical pads top and bottom; no bit can zero either.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with the $default mask: bit 0 horizontal, bit 1 vertical. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(start, top, end, bottom) with the $default mask, one bit a side. */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic fun intrinsicWidth(modifier: Modifier, size: Int): Modifier = modifier.width(IntrinsicSize.entries[size - 1])

    /**
     * The Float is truncated toward zero before the lookup, so 1.9f picks Min and 2.5f picks Max.
     */
    @JvmStatic fun intrinsicWidth(modifier: Modifier, size: Float): Modifier = intrinsicWidth(modifier, size.toInt())

    /**
     * Uses the same truncation as the width overload, so 0.5f becomes 0 and throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun intrinsicHeight(modifier: Modifier, size: Float): Modifier = intrinsicHeight(modifier, size.toInt())
}
