/*
 * A new handler is built by PagerItemLambda for each image and called with the user's choice. Both
 * events are tagged "gallery" and sent on the default channel, and unlockImage then runs with the
 * same choice.
 */
package app.gallery

import app.analytics.ChannelRegistry
import app.chat.CharacterViewModel2
import app.chat.event.OnAdsUnlockImage
import app.chat.event.OnCoinsUnlockImage
import com.example.ai.model.dto.main.MCharacter

/** Handles an image unlock request: logs whether an ad or coins were used, then unlocks the image. */
class ImageClickHandler(
    @JvmField val image: MCharacter.Image,
    @JvmField val viewModel: CharacterViewModel2,
    @JvmField val botId: String,
    @JvmField val unlockEnabled: Boolean,
) : Function1<Boolean, Unit> {
    override fun invoke(useAd: Boolean) {
        val vm = this.viewModel
        if (useAd) {
            // Example: getTodayAdvtNum() 5 minus getAdsUnlockImageCount() 2 reports 3. Both are
            // read before unlockImage runs.
            val remaining = vm.getTodayAdvtNum() - vm.getAdsUnlockImageCount()
            ChannelRegistry.sendDefault(OnAdsUnlockImage(botId, remaining, "gallery"))
        } else {
            ChannelRegistry.sendDefault(OnCoinsUnlockImage(botId, "gallery"))
        }
        CharacterViewModel2.unlockImage(vm, botId, unlockEnabled, image, useAd, null, 48)
    }
}
