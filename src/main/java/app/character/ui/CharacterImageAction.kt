package app.character.ui

import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.GoRouter

/**
 * Tap on a gallery photo: opens the gallery page of [character] at [image], with the character's
 * photos as the pages.
 */
class CharacterImageAction(
    val character: MCharacter,
    val image: MCharacter.Image,
) : () -> Any? {
    override fun invoke(): Any? {
        GoRouter.getInstance().build("/pages/gallery")
            .withString("botId", character.botId)
            .withBoolean("isSelf", character.isSelf)
            .withObject("character", character)
            .withObject("images", MCharacter.Images(character.photoList))
            .withObject("startImage", image)
            .go()
        return Unit
    }
}
