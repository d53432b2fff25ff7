/*
 * Reads the back-press dispatcher owner from the composition by running a one-line composable on
 * the caller's composer.
 */
package app.compat

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** activity-compose's LocalOnBackPressedDispatcherOwner.current, read with an explicit composer. */
object BackDispatcherOwnerShim {
    @JvmStatic
    fun current(composer: Composer): OnBackPressedDispatcherOwner? {
        var owner: OnBackPressedDispatcherOwner? = null
        val content: @Composable () -> Unit = { owner = LocalOnBackPressedDispatcherOwner.current }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        // Stays null when the composition provides no owner, so callers must check it before
        // adding back callbacks.
        return owner
    }
}
