/*
 * Gives floating screens the app theme by passing the content straight to ContentSurface.theme,
 * with no surface or background of its own.
 */
package app.overlay

import androidx.compose.runtime.Composable
import app.theme.ContentSurface

/**
 * The theme root of a floating screen: ContentSurface's dark themes without a background, so the
 * translucent window behind the content stays visible ([darkTheme] as ContentSurface.show's).
 */
object OverlayScreens {

    @JvmStatic
    @Composable
    fun show(@Suppress("UNUSED_PARAMETER") darkTheme: Boolean = true, content: @Composable () -> Unit) {
        ContentSurface.theme(content)
    }
}
