/*
 * Reports a tapped gift of a bot's chat on the default event channel.
 */
package app.callback

import app.analytics.ChannelRegistry
import app.chat.event.OnClickGiftItem
import com.example.ai.model.dto.chats.GiftModel

/** A callback of a bot's chat; kind 2 is the tap on a gift of the gift panel, reported for [botId]. */
class BotCallback(val botId: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be a GiftModel, or the cast throws; only its giftId is sent, together with
        // botId.
        ChannelRegistry.sendDefault(OnClickGiftItem(botId, (p1 as GiftModel).giftId))
    }
}
