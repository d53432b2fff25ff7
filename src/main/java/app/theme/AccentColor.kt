package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The accent colour of the current theme: the Material 3 scheme's primary colour.
 */
@Composable
fun accentColor(): Color = MaterialTheme.colorScheme.primary
