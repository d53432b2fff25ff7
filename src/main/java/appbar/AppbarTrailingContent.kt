/*
 * A trailing app bar slot that composes nothing; invoke only skips its group when the flags and
 * the composer allow.
 */
package appbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Trailing slot of the chat's app bar (`RowScope.(Color)`). The first commit holds only its
 * construction, not its content, so it draws nothing.
 */
class AppbarTrailingContent(
    val embedded: Boolean,
    val kind: Int,
) : (RowScope, Color, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, color: Color, composer: Composer, changed: Int) {
        // Skipping needs exactly the 0x80 pattern in bits 0 and 7 plus a skipping composer;
        // otherwise it falls through, drawing nothing either way.
        if ((changed and 0x81) == 0x80 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
