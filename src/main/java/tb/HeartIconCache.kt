/*
 * Keeps one built icon in a static, mutable field, which stays null until assigned.
 */
package tb

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The filled heart icon, built once by HeartIconContent and kept here.
 */
object HeartIconCache {
    @JvmStatic
    var filledHeart: ImageVector? = null
}
