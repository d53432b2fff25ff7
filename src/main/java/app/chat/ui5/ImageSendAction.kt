/*
 * Reports a successful image unlock for a bot as an UnlockImageSuccessEvent carrying the image's
 * file URL, with the last flag false for kind 0 (coins) and true for any other kind (ads).
 */
package app.chat.ui5

import app.chat.event.UnlockImageSuccessEvent
import com.example.ai.model.dto.main.MCharacter

class ImageSendAction(val botId: String, val image: MCharacter.Image, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                app.analytics.ChannelRegistry.sendDefault(UnlockImageSuccessEvent(botId, image.fileUrl, false))
            }

            else -> {
                app.analytics.ChannelRegistry.sendDefault(UnlockImageSuccessEvent(botId, image.fileUrl, true))
            }
        }
    }
}
