/*
 * Binds one message to an image-click callback, so the single-argument image handler forwards both
 * values.
 */
package chat.ui

import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage

class ImageClickLambda(
    val onImageClick: (IMessage, MCharacter.Image) -> Unit,
    val message: IMessage,
) : (MCharacter.Image) -> Unit {
    override fun invoke(image: MCharacter.Image) = onImageClick(message, image)
}
