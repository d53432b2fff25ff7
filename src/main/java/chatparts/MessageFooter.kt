/*
 * Fills the sheet's slot as a composable function object; invoke only skips its group when the low
 * two bits of changed are 2 and the composer is skipping.
 */
package chatparts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The chat sheet's defaultFlags slot (SheetContent): nothing in the tree says what it draws, so it
 * draws nothing.
 */
class MessageFooter(val kind: Int, val messages: State<*>, val characterState: State<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
