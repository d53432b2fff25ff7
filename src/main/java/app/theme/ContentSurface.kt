package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

/**
 * The theme root of a full screen: the Material 3 and Material themes, and a surface filling the
 * screen in the scheme's background colour, giving its content the colour on the background in
 * both theme systems (Material's Text reads its own LocalContentColor, which only its Surface sets).
 */
object ContentSurface {

    @JvmStatic
    @Composable
    fun show(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        theme(darkTheme) {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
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
    fun theme(darkTheme: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
            androidx.compose.material.MaterialTheme(
                colors = if (darkTheme) androidx.compose.material.darkColors() else androidx.compose.material.lightColors(),
                content = content,
            )
        }
    }
}
