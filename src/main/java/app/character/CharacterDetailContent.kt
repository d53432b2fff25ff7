package app.character

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.CharacterDetailViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The character detail page (CharacterDetailActivity): the character the view model loaded, its
 * name, tagline and introduction. [from] names the page that opened it.
 */
@Composable
fun CharacterDetailContent(botId: String?, selfCharacter: Boolean, @Suppress("UNUSED_PARAMETER") from: String?, modifier: Modifier?) {
    val viewModel = koinViewModel<CharacterDetailViewModel> { parametersOf(botId.orEmpty(), selfCharacter) }
    val character = viewModel.character.value
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        if (character != null) {
            Text(character.name, style = MaterialTheme.typography.titleLarge)
            Text(character.tagline, style = MaterialTheme.typography.bodyMedium)
            Text(character.intr, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
