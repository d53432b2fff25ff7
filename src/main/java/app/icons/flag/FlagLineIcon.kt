/*
 * One shared, mutable ImageVector slot for the flag icon; it stays null until a caller assigns it.
 */
package app.icons.flag

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The "flagLine" icon of the report row, built once by its first caller and kept here.
 */
object FlagLineIcon {
    @JvmStatic
    var cached: ImageVector? = null
}
