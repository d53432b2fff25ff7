/*
 * Composable slot that draws one of two controls for the same modifier and character: kind 0 shows
 * the character action button, and any other kind shows the character action menu.
 */
package app.character.ui2

import app.character.menu.ItemRenderer
import app.components.StateSnapshot
import androidx.compose.runtime.Composer
import app.runtime.RuntimeHelpers
import androidx.compose.ui.Modifier
import com.example.ai.model.dto.main.MCharacter

class CharacterActionLambda(
    @JvmField val handler: Modifier,
    @JvmField val character: MCharacter,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // Both branches pass the stored flags with the lowest bit set through
            // updateChangedFlags and ignore the changed argument given to invoke.
            0 -> StateSnapshot.CharacterActionButton(this.handler, this.character, composer, app.compat.RuntimeShim.updateChangedFlags(this.flags or 1))
            else -> ItemRenderer.CharacterActionMenu(this.handler, this.character, composer, app.compat.RuntimeShim.updateChangedFlags(this.flags or 1))
        }
    }
}
