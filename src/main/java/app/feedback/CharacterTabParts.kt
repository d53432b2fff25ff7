/*
 * Small character UI pieces: a router call that opens the detail page keyed by botId, a tappable
 * avatar row, and the intro text. The row only calls its onClick, so pairing it with
 * openCharacterDetail is up to the caller.
 */
package app.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.GoRouter

// Opens the character detail page for the given character.
internal fun openCharacterDetail(character: MCharacter) {
    // The botId extra is put on the request before go(), so that it travels with the request;
    // nothing opens until go() runs.
    val navigator = GoRouter.getInstance().build("/pages/detail")
    navigator.extras.putString("botId", character.botId)
    navigator.go()
}

// Row with the character's avatar, name and intro; clicking it calls onClick.
@Composable
internal fun CharacterListItem(name: String, intro: String, avatarUrl: String?, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp margin is part of the tap area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is always a 48 dp circle, and a null avatarUrl is handed to the image loader
        // as is.
        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(48.dp).clip(CircleShape)
        )
        Spacer(Modifier.width(12.dp))
        Column {
            Text(text = name)
            // The intro is cut to two lines, while the name has no line limit.
            Text(text = intro, maxLines = 2)
        }
    }
}

// The character's intro text.
@Composable
internal fun CharacterIntroContent(character: MCharacter) {
    // Shows intr as given, padded 16 dp on every side.
    Text(text = character.intr, modifier = Modifier.padding(16.dp))
}
