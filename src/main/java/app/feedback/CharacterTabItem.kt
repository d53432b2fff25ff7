/*
 * Chooses a lazy list item's body by kind; only kind 2 draws something, the character card.
 */
package app.feedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.ai.model.dto.main.MCharacter

/**
 * List item content for one character; kind 2 (the only kind built, by ActionLambda's last case)
 * is the character's card.
 */
class CharacterTabContent(private val character: MCharacter, private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Any other kind leaves the item empty.
        when (kind) {
            2 -> scope.CharacterCardItem(character)
        }
    }
}
