package app.ui

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The background of the idea panel's "Change it" chip (app/tips/TipsStateContent), tinted like its text. */
fun Modifier.tipChipBackground(shape: Shape): Modifier = background(Color(0xFFA882FF).copy(alpha = 0.15f), shape)
