/*
 * Builds Foundation's rounded corner shapes from corner sizes given as Float dp values, with a
 * bitmask that sends chosen corners to 0 dp. The bits go in the order top start, top end, bottom
 * end, bottom start, and a set bit overrides whatever size was passed. For example, (8f, 8f, 8f,
 * 8f, 3) gives square top corners and 8 dp bottom corners.
 */
package app.compat

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Foundation's rounded corner shapes (CircleShape, RoundedCornerShape), Dp as Float. */
object RoundedCornerShapeShim {
    /** CircleShape */
    @JvmField val circleShape: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent) with its constant percent, 50. */
    @JvmStatic fun circleShape(): RoundedCornerShape = RoundedCornerShape(50)

    /**
     * The one size applies to all four corners, so 8f gives 8 dp on each.
     */
    @JvmStatic fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with the $default mask, one bit a corner. */
    @JvmStatic fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp,
            if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
