/*
 * Applies foundation-layout size modifiers with sizes given as Float dp values. Bounds can be left
 * open in two ways: heightIn takes NaN, which as dp is Dp.Unspecified, while widthIn and
 * wrapContentSize take a mask whose set bits select the default. For widthIn, mask 2 with min 100f
 * gives at least 100 dp and no maximum, whatever max holds. wrapContentSize also falls back to its
 * default alignment when align is null. fillMaxSize is built once and shared by every caller.
 */
package app.compat

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers of foundation-layout as the decompiled code calls them: Dp as Float, $default masks. */
object SizeModifierShim {
    /** Modifier.fillMaxSize() */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /**
     * fraction is the share of the incoming maximum height, so 0.5f takes half of it.
     */
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * NaN as max, which HeaderRow passes, leaves only the minimum: (48f, NaN) gives at least 48 dp
     * and no upper bound.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** widthIn with the $default mask: bit 0 min, bit 1 max. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    @JvmStatic fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize with the $default mask: bit 0 align; unbounded is always false. */
    @JvmStatic fun wrapContentSize(modifier: Modifier, align: androidx.compose.ui.Alignment?, mask: Int): Modifier =
        if (mask and 1 != 0 || align == null) modifier.wrapContentSize() else modifier.wrapContentSize(align)

    @JvmStatic fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
