package app.ads

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/** Shared composable content of the app's panels. */
object ServiceLocator {
    /** The close mark of an icon button (the "More" panel's close, app/ui/chat/ReportContentLambda). */
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }
}
