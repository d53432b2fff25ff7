/*
 * Provides composables for showing a character: a clickable list entry, tab content selected by a
 * name string, and a padded card around the character's intro.
 */
package app.feedback

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.gallery.CharacterGallery
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.ai.model.dto.main.MCharacter

@Composable
internal fun BoxScope.CharacterRemovingItem(character: MCharacter) {
    val name = character.name
    val intro = character.intr
    val headPicUrl = character.headPicUrl
    // Keyed on character, the same click lambda is reused across recompositions until a different
    // character is passed in.
    val onClick = remember(character) { { openCharacterDetail(character) } }
    CharacterListItem(
        name = name,
        intro = intro,
        avatarUrl = headPicUrl,
        onClick = onClick
    )
}

@Composable
internal fun CharacterTabContent(kind: String, character: MCharacter) {

    // Matching is exact and case-sensitive, so a value such as "gallery" or "Info" renders
    // nothing.
    when(kind){
        "Gallery" -> {
            // Gallery fills the available space, while Story passes a bare Modifier and lets the
            // gallery size itself.
            CharacterGallery.CharacterPhotoGallery(Modifier.fillMaxSize(), character, null, currentComposer, 0)
        }
        "Story" -> {
            CharacterGallery.CharacterPhotoGallery(Modifier, character, null, currentComposer, 0)
        }
        else -> {
        }
    }
}

@Composable
internal fun LazyItemScope.CharacterCardItem(character: MCharacter) {
    // Padding comes before fillMaxWidth, so the card spans the full width minus 32dp.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(1f),
        shape = RoundedCornerShape(8.dp)
    ) {
        CharacterIntroContent(character)
    }
}
