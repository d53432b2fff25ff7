/*
 * Restarts one of two composables, chosen by which constructor built the instance. Kind 0 forwards
 * a modifier, three strings, the selection flag and a click callback to OptionRow. Kind 1 forwards
 * a character, its images and image, and two view models to CharacterImages. The fields are typed
 * Any? so both shapes fit one class, and invoke casts them back to the types its kind expects.
 */
package app.subscription

import app.gallery.GalleryComponents
import app.chat.CharacterDetailViewModel
import app.chat.CharacterViewModel2
import app.ui.main.IconButtonUtils
import com.example.ai.model.dto.main.MCharacter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class BotCharacterLambda : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this: 0 for the modifier-and-strings form and 1 for the character
     * form. It decides which casts in invoke succeed.
     */
    val kind: Int
    val botId: String
    val selected: Boolean
    val changedFlags: Int
    val target: Any?
    val images: Any?
    val image: Any?
    val state: Any?
    val onClick: Any?

    constructor(target: androidx.compose.ui.Modifier, botId: String, images: String, image: String, state: String, selected: Boolean, onClick: Function0<*>, changedFlags: Int) {
        kind = 0
        this.target = target
        this.botId = botId
        this.images = images
        this.image = image
        this.state = state
        this.selected = selected
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    /**
     * In this form target holds the character and onClick holds a CharacterDetailViewModel rather
     * than a callback.
     */
    constructor(botId: String, selected: Boolean, target: MCharacter, images: MCharacter.Images, image: MCharacter.Image, state: CharacterViewModel2, onClick: CharacterDetailViewModel, changedFlags: Int) {
        kind = 1
        this.botId = botId
        this.selected = selected
        this.target = target
        this.images = images
        this.image = image
        this.state = state
        this.onClick = onClick
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Bit 0 is set on the saved flags before updating them, and the same w goes to whichever
        // target runs.
        val w = app.compat.RuntimeShim.updateChangedFlags(changedFlags or 1)
        if (kind == 0) {
            IconButtonUtils.OptionRow(target as androidx.compose.ui.Modifier, botId, images as String, image as String, state as String, selected, onClick as Function0<*>, composer, w)
        } else {
            GalleryComponents.CharacterImages(botId, selected, target as MCharacter, images as MCharacter.Images, image as MCharacter.Image, state as CharacterViewModel2, onClick as CharacterDetailViewModel, composer, w)
        }
        return Unit
    }
}
