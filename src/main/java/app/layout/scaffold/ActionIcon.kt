/*
 * Builds the icon as a composable lambda and runs it straight away with the given composer.
 */
package app.layout.scaffold

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An action bar icon in the given tint (a Color's packed value), called with an explicit composer
 * (restart lambda: LambdaWrapper kind 0).
 */
fun ActionIcon(tint: Long, icon: ImageVector, composer: Composer, changed: Int) {
    // The Long holds the Color's raw bits, and toULong keeps them, so no colour conversion takes
    // place.
    val body: @Composable () -> Unit = {
        Icon(icon, contentDescription = null, tint = Color(tint.toULong()))
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
