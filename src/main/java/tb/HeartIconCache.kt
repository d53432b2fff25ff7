package tb

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The static of this shrunk bag that is the app's own: the filled heart icon, built once by
 * HeartIconContent and kept here.
 */
object HeartIconCache {
    @JvmStatic
    var filledHeart: ImageVector? = null
}
