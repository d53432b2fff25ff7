package snapshot

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.character.ui2.CharacterPagerLambda
import com.example.ai.model.dto.main.MCharacter

/**
 * The detail page's body for a loaded character (lost; written from its caller
 * app/character/CharacterScreenContentKind7): the character's card, CharacterPagerLambda, in a
 * scrolling list.
 */
object StateSnapshot {
    @JvmStatic
    fun render(modifier: Modifier, character: MCharacter, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            LazyColumn(modifier) { item { CharacterPagerLambda(character).invoke(this, currentComposer, 0) } }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
