/*
 * Bundles the click handlers for three chat actions into one Function0: unlocking an image with
 * coins, unlocking it with ads, and opening a bot's chat. Each constructor fixes the kind and
 * stores the image or the current bot id in target, and the view model or activity in host. The
 * unlock kinds send an analytics event, then call CharacterViewModel2.unlockImage with an
 * ImageSendAction that reports success. The chat kind sends a click event, then either goes back
 * or routes to the chat page.
 */
package app.chat.ui5

import android.os.BaseBundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.ComponentActivity
import app.chat.CharacterViewModel2
import app.chat.event.ClickChatEvent
import app.chat.event.OnAdsUnlockImage
import app.chat.event.OnCoinsUnlockImage
import com.wyjson.router.GoRouter
import com.wyjson.router.model.Card
import com.example.ai.model.dto.main.MCharacter

/**
 * The first two constructors share types and differ only in the order of botId and viewModel,
 * which decides between coins and ads.
 */
class BotChatNavigationAction private constructor(
    val kind: Int,
    val target: Any?,
    val host: Any?,
    val botId: String,
    val isSelf: Boolean
) : Function0<Unit> {

    /** Unlocks [image] through the coins path. */
    constructor(image: MCharacter.Image?, botId: String, viewModel: CharacterViewModel2, isSelf: Boolean) :
        this(0, image, viewModel, botId, isSelf)

    /** Unlocks [image] through the ads path. */
    constructor(image: MCharacter.Image?, viewModel: CharacterViewModel2, botId: String, isSelf: Boolean) :
        this(1, image, viewModel, botId, isSelf)

    /** Opens the chat of [botId], or goes back when it is already the current chat. */
    constructor(botId: String, currentBotId: String?, activity: ComponentActivity?, isSelf: Boolean) :
        this(2, currentBotId, activity, botId, isSelf)

    override fun invoke() {
        when (kind) {
            0 -> {
                val image = target as MCharacter.Image?
                if (image != null) {
                    app.analytics.ChannelRegistry.sendDefault(OnCoinsUnlockImage(botId, "chat"))
                    val onUnlocked = ImageSendAction(botId, image, 0)
                    // false here and true in the ads branch tell unlockImage which path applies;
                    // the ImageSendAction kind follows the same split, 0 for coins and 1 for ads.
                    CharacterViewModel2.unlockImage(
                        host as CharacterViewModel2, botId, isSelf, image, false, onUnlocked, 16
                    )
                }
            }

            1 -> {
                val image = target as MCharacter.Image?
                if (image != null) {
                    val viewModel = host as CharacterViewModel2
                    // Today's ad count minus the ads already spent on image unlocks, e.g. 5 − 2 =
                    // 3; it is only reported and is not checked here, so it may be zero or
                    // negative.
                    val remaining = viewModel.getTodayAdvtNum() - viewModel.getAdsUnlockImageCount()
                    app.analytics.ChannelRegistry.sendDefault(OnAdsUnlockImage(botId, remaining, "chat"))
                    val onUnlocked = ImageSendAction(botId, image, 1)
                    CharacterViewModel2.unlockImage(viewModel, botId, isSelf, image, true, onUnlocked, 16)
                }
            }

            else -> {
                // Sent before either branch, so it fires even when the tap only goes back.
                app.analytics.ChannelRegistry.sendDefault(ClickChatEvent(botId))
                // Tapping the chat that is already open pops back instead of stacking another
                // copy; a null activity or dispatcher makes this a no-op.
                if ((target as String?) == botId) {
                    val activity = host as ComponentActivity?
                    if (activity != null) {
                        val onBackPressedDispatcher: OnBackPressedDispatcher? = activity.onBackPressedDispatcher
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                } else {
                    // The extras must be set on the card before go(), since go() starts the
                    // navigation.
                    val navigator: Card = GoRouter.getInstance().build("/pages/chat")
                    val extras: BaseBundle = navigator.extras
                    extras.putString("botId", botId)
                    extras.putBoolean("isSelf", isSelf)
                    // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                    navigator.withFlags(603979776)
                    navigator.go()
                }
            }
        }
    }
}
