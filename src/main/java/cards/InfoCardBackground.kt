/*
 * A singleton layer that runs an empty, max-size Spacer on the caller's composer, so it takes the
 * whole area it is measured to and draws nothing itself.
 */
package cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Background layer of infoCard: fills the card behind its content (the colours come from the card's modifier). */
object InfoCardBackground : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(Modifier.fillMaxSize()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
