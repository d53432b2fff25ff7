package chat.ui

import app.chat.SlideChatState
import app.chat.SlideChatViewModel
import app.media.ImageItem
import com.example.ai.model.dto.main.MCharacter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** One page of the character pager: the bot chat screen and the image item, in a full-size box. */
@Composable
fun CharacterItemContent(
    character: MCharacter,
    size: Float,
    onClick: (MCharacter) -> Unit,
    mediaSource: SlideChatViewModel,
    viewModel: SlideChatState,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        BotChatScreen(
            character.id,
            character.isSelf, 0f,
            size,
            true, null,
            remember(onClick, character) { { onClick(character) } }, currentComposer, 0, 0,
        )

        // Keyed on viewModel only, so the same action object survives recomposition and
        // rememberCharacterClick is not handed a new callback each time.
        val onSelectPremium = remember(viewModel) { SlideChatAction(viewModel, 0) }
        val showMask = mediaSource.rememberCharacterClick(character, onSelectPremium)

        // Arguments are positional, so their order must match ImageItem's parameter list; the
        // first one is passed as null.
        ImageItem(
            null,
            character.headPicUrl,
            remember(viewModel) { SlideChatAction(viewModel, 1) },
            remember(showMask) { KeyboardStateSupplier(showMask, 0) },
            remember(character, mediaSource) { { mediaSource.rememberCharacterClick(character) } },
            remember(character) { { character.id } },
        )
    }
}
