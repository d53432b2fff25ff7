/*
 * Reads the character from a Compose State at each call and returns its head picture URL.
 */
package avatar

import androidx.compose.runtime.State
import com.example.ai.model.dto.main.MCharacter

/** The avatar URL of the character in [characterState]; null before it loads or without an image. */
class CharacterAvatarUrl(
    val characterState: State<*>,
    val kind: Int,
) : () -> String? {
    /**
     * The state's value must be an MCharacter or null; any other type fails the cast.
     */
    override fun invoke(): String? = (characterState.value as MCharacter?)?.headPicUrl
}
