/*
 * Picks a media url by mode: mode 0 prefers the view model's image url and falls back to the
 * character's headPicUrl, while other modes give the videoUrl only when no image url is set.
 */
package chat.ui

import app.chat2.ChatViewModel
import com.example.ai.model.dto.main.MCharacter

class CharacterMediaProvider(
    val chatVM: ChatViewModel,
    val characterState: androidx.compose.runtime.MutableState<MCharacter?>,
    val mode: Int
) : () -> String? {
    override fun invoke(): String? {
        return when (mode) {
            0 -> {
                val imageUrl = chatVM.imageUrl.value
                // A blank url such as "  " counts as missing, so mode 0 returns headPicUrl; with
                // no character, both branches give null.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    imageUrl
                } else {
                    characterState.value?.headPicUrl
                }
            }
            else -> {
                // The video is only offered while no image url is set
                val imageUrl = chatVM.imageUrl.value
                if (imageUrl == null || imageUrl.isBlank()) {
                    characterState.value?.videoUrl
                } else {
                    null
                }
            }
        }
    }
}
