/*
 * Draws the back-arrow icon from MiscCallsShim.arrowBack(), labelled "Go back" for accessibility
 * and tinted with the theme's onPrimary colour.
 */
package app.tips

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.compat.MiscCallsShim
object GoBackButtonContent {
    @Composable
    fun Content() {
        Icon(
            imageVector = MiscCallsShim.arrowBack(),
            contentDescription = "Go back",
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}
