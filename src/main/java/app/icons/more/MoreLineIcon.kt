/*
 * One shared, mutable ImageVector slot for the more icon; it stays null until first assigned.
 */
package app.icons.more

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "moreLine" icon, built once by its first caller (the reaction button) and kept here.
 */
object MoreLineIcon {
    @JvmStatic
    var cached: ImageVector? = null
}
