/*
 * A single shared object: invoke runs a composable lambda through a (Composer, Int) cast with the
 * caller's composer to place a Spacer at the button's full size, passing 1 in place of the
 * caller's changed mask.
 */
package actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Background layer of actionButton: fills the button behind its label (the colours come from the button's modifier). */
object ActionButtonBackground : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Spacer(Modifier.fillMaxSize()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
