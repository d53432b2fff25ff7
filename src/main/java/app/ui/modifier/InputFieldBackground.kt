package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The background of the chat's input field: the theme's surface variant in [shape]. */
@Composable
fun Modifier.inputFieldBackground(shape: Shape): Modifier =
    background(MaterialTheme.colorScheme.surfaceVariant, shape)
