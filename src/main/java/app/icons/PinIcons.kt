package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Vector icons built on first use and kept for later rows (app/ui/chat3/ConversationRow builds them). */
object PinIcons {
    /** The pushpin outline of a pinned conversation; null until first built. */
    @JvmField
    var pushpinLine: ImageVector? = null
}
