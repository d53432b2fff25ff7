/*
 * Wraps screen content in dark Material 3 and Material themes and a full-size background surface.
 * show layers the themes, then the surface, then a Material content colour; theme nests Material
 * inside Material 3 so both colour sets reach the content.
 */
package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * The theme root of a full screen: the Material 3 and Material themes, and a surface filling the
 * screen in the scheme's background colour, giving its content the colour on the background in
 * both theme systems (Material's Text reads its own LocalContentColor, which only its Surface sets).
 * Every page of the app is drawn dark (its backgrounds, its light texts), so the schemes are the
 * dark ones whatever the system setting; [darkTheme] is the flag that the first commit's calls pass
 * (MainContent's true) or leave out.
 */
object ContentSurface {

    @JvmStatic
    @Composable
    fun show(@Suppress("UNUSED_PARAMETER") darkTheme: Boolean = true, content: @Composable () -> Unit) {
        // The Material colours read below exist only inside theme, so the surface and provider
        // must sit within it.
        theme {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                // The Material onBackground colour is provided here because the Material 3 Surface
                // sets only the Material 3 content colour.
                CompositionLocalProvider(androidx.compose.material.LocalContentColor provides androidx.compose.material.MaterialTheme.colors.onBackground, content = content)
            }
        }
    }

    /**
     * Both theme systems are provided, since screens read MaterialTheme.colorScheme as well as
     * the older MaterialTheme.colors.
     */
    @JvmStatic
    @Composable
    fun theme(content: @Composable () -> Unit) {
        // With no arguments, darkColorScheme() and darkColors() give the libraries' default dark
        // palettes.
        MaterialTheme(colorScheme = darkColorScheme()) {
            androidx.compose.material.MaterialTheme(colors = androidx.compose.material.darkColors(), content = content)
        }
    }
}
