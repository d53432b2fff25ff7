/*
 * One shared, mutable ImageVector slot for the pause icon; it stays null until first assigned.
 */
package app.icons.pause

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "pauseLine" icon, built once by its first caller (the voice play button) and kept here.
 */
object PauseLineIcon {
    @JvmStatic
    var cached: ImageVector? = null
}
