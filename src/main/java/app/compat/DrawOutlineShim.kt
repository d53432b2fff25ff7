/*
 * Static helpers for composition and drawing that take every argument positionally. Colours,
 * offsets, sizes and radii arrive as packed Longs, and a set mask bit makes that parameter take
 * its default instead of the passed value.
 */
package app.compat

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Small calls the shrinker outlined (the compound key hash set on the composer, a string
 * concatenation) and DrawScope drawRect/drawRoundRect with their defaults: colours and geometry as
 * packed Longs, $default masks.
 */
object DrawOutlineShim {
    /** The outlined tail of Updater.set for the compound key hash: remember it, then apply it. */
    @JvmStatic fun <T> setCompoundKeyHash(hash: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
        // The remembered slot is updated before the apply is scheduled, so a later composition
        // reading this slot sees hash; block then runs on the current node with key when changes
        // are applied.
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }

    /** drawRect(brush, alpha = ...) with the $default mask: bit 3 alpha. */
    @JvmStatic fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
        // Mask value 8 selects the default alpha: mask 8 draws at 1.0 whatever alpha holds, while
        // mask 0 with alpha 0.4 draws at 0.4.
        scope.drawRect(brush, alpha = if (mask and 8 != 0) 1.0f else alpha)
    }

    /** drawRect(color, alpha = ...) with the $default mask: bit 3 alpha. */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
        // toULong keeps all 64 bits, so a packed colour with its top bit set, such as opaque
        // Color(0xFFFF0000), arrives intact although it is negative as a Long.
        scope.drawRect(Color(color.toULong()), alpha = if (mask and 8 != 0) 1.0f else alpha)
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius) with the $default mask: bits 1 to 3. */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, mask: Int) {
        // unpackFloat1 reads the high 32 bits as x and unpackFloat2 the low 32 bits as y; mask bit
        // 2 starts the rectangle at the origin.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpackFloat1(topLeft), unpackFloat2(topLeft))
        // A defaulted size (mask 4) fills the rest of the draw area: on a 100 by 60 scope with
        // topLeft (10, 5) it is 90 by 55. Mask 8 gives square corners.
        scope.drawRoundRect(
            Color(color.toULong()),
            origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(unpackFloat1(size), unpackFloat2(size)),
            if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(unpackFloat1(cornerRadius), unpackFloat2(cornerRadius)),
        )
    }

    /** The outlined string concatenation: prefix followed by the number. */
    @JvmStatic fun concat(value: Int, prefix: String): String = prefix + value
}
