/*
 * Decodes a message string into an MCharacter.Image, reads its unlock state for this bot from
 * CharacterViewModel2, and shows that state inside a rounded surface container at 70% opacity. The
 * parsed image and its fileUrl are remembered per content string, so recomposition does not parse
 * again.
 */
package app.chat.ui5

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.ai.model.dto.main.MCharacter
import app.chat.CharacterViewModel2
import com.blankj.utilcode.util.GsonUtils
import app.ui.RoundedContainer
import org.koin.compose.koinInject

@Composable
fun BotImageMessage(
    modifier: Modifier = Modifier,
    botId: String,
    enabled: Boolean,
    content: String,
    viewModel: CharacterViewModel2 = koinInject(),
    onImageClick: (MCharacter.Image?) -> Unit
) {
    // Invalid JSON yields no image.
    val image = remember(content) {
        runCatching {
            com.blankj.utilcode.util.GsonUtils.getGson().fromJson(content, MCharacter.Image::class.java)
        }.getOrNull()
    }
    val fileUrl = remember(image) { image?.fileUrl }
    val unlockState = viewModel.collectUnlockState(botId, image)
    RoundedContainer(
        modifier.padding(top = 4.dp),
        RoundedCornerShape(12.dp),
        MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
    ) {
        // AnimatedContent keys on the state value, so the view animates only when the state
        // changes; fileUrl goes to UnlockStateContent as the label it loads the picture from.
        AnimatedContent(targetState = unlockState.value) { state ->
            UnlockStateContent(
                state = state,
                label = fileUrl,
                image = image,
                onImageClick = onImageClick,
                viewModel = viewModel,
                botId = botId,
                enabled = enabled,
                modifier = modifier
            )
        }
    }
}
