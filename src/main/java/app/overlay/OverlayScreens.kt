package app.overlay

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.theme.ContentSurface

/**
 * The theme root of a floating screen: the themes without a background, so the translucent
 * window behind the content stays visible.
 */
object OverlayScreens {

    @JvmStatic
    @Composable
    fun show(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        ContentSurface.theme(darkTheme, content)
    }
}
