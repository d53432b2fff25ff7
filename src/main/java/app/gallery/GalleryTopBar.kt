/*
 * Draws the gallery's header row and reads the character state on every composition, so the title
 * follows the state with no extra wiring. The back button goes through the activity's back
 * dispatcher rather than navigating by itself.
 */
package app.gallery

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.example.ai.model.dto.main.MCharacter

/** Top bar of the photo gallery: a back button and the character's name. */
class GalleryTopBar(val character: State<MCharacter?>) {
    @Composable
    operator fun invoke() {
        // Null when no dispatcher owner is provided, and the button then does nothing when
        // clicked.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Row(Modifier.fillMaxWidth().statusBarsPadding(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { dispatcher?.onBackPressed() }) {
                // A null contentDescription gives the button no spoken label for accessibility
                // services.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
            }
            // The title stays empty while the state holds null and fills in once the state holds a
            // character.
            Text(character.value?.name ?: "", color = Color.White)
        }
    }
}
