/*
 * Handles the end of a swipe on a character card: it reports an analytics event, calls one of
 * three callbacks and, on two of the three paths, removes the card from the list. Every path also
 * asks the ad scheduler to prepare an ad for that character id.
 */
package app.character

import androidx.compose.runtime.MutableState
import app.chat.MatchState
import app.chat.SlideChatViewModel
import app.chat.event.OnSlideDismiss
import app.chat.event.OnSlideLike
import app.chat.event.OnSlidePremium
import app.ads3.AdLoadScheduler
import app.ui.composable.DragMode
import app.chat.UserState
import app.analytics.ChannelRegistry
import com.example.ai.model.dto.main.MCharacter

class DragDropHandler(
    private val onDrag: (MCharacter) -> Unit,
    private val list: MutableState<List<MCharacter>>,
    private val userState: SlideChatViewModel,
    private val onDrop: (MCharacter) -> Unit,
    private val onExit: (MCharacter) -> Unit,
    private val config: MatchState,
) : (DragMode, MCharacter) -> Unit {


    override fun invoke(mode: DragMode, char: MCharacter) {
        // Reorder mode skips the price and VIP checks entirely and always removes the card.
        if (mode == DragMode.Reorder) {
            app.analytics.ChannelRegistry.sendDefault(OnSlideDismiss(char.id, char.botIsVip))
            onDrag(char)
            list.value = list.value.minus(char)
            AdLoadScheduler.requestAd(char.id)
            return
        }
        val price = ValueProvider(config, 1)
        val userState = userState.userViewModel.value as UserState
        val isVip = userState.vipStatus?.vip == true || userState.vipUnlockList.contains<Any?>(char.id)

        // Example: a VIP bot with priceForVipCharacter 0 takes the like branch. With a price of 50
        // and a user who is neither VIP nor unlocked for this bot, onDrop runs and the card stays
        // in the list.
        if (char.botIsVip && (price() as Number).toInt() != 0 && !isVip) { // 需要订阅
            app.analytics.ChannelRegistry.sendDefault(OnSlidePremium(char.id))
            onDrop(char)
        } else {
            app.analytics.ChannelRegistry.sendDefault(OnSlideLike(char.id, char.botIsVip))
            onExit(char)
            list.value = list.value.minus(char)
        }

        AdLoadScheduler.requestAd(char.id)
    }
}
