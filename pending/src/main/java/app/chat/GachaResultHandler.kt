package app.chat

import app.chat.event.GachaAdvtEvent
import app.chat.event.GachaSingleEvent
import app.chat.event.GachaTenEvent
import app.analytics.ChannelRegistry
import app.dispatch2.RechargeRouteHolder
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.characters.GachaResultModel

/**
 * Routes a gacha draw response by payStatus: 1 shows results, 2 logs a failure, 3 sends the user
 * to recharge; any other status does nothing.
 */
internal suspend fun CharacterChatViewModel.handleGachaResult(
    result: GachaResultModel,
    drawCount: Int,
    entry: String,
) {
    app.analytics.ChannelRegistry.withChannel("DEFAULT_CHANNEL") { }
    when (result.payStatus) {
        1 -> {
            // A count of 1 is a single draw; every other count, including zero, is treated as a
            // ten-draw.
            if (drawCount == 1) {
                // An empty card list still dispatches the event, with an empty url and id and a
                // level of "unknown".
                val card = result.cards.firstOrNull()
                if (entry == "advt") {
                    // Ad-entry draws refresh the remaining ad count before the event is sent.
                    getAdvtGachaCount()
                    Router.dispatch(
                        GachaAdvtEvent(
                            botId = botId,
                            imgUrl = card?.imgUrl ?: "",
                            cardId = card?.cardId ?: "",
                            cardLv = card?.cardLv ?: "unknown",
                        )
                    )
                } else {
                    Router.dispatch(
                        GachaSingleEvent(
                            botId = botId,
                            imgUrl = card?.imgUrl ?: "",
                            cardId = card?.cardId ?: "",
                            cardLv = card?.cardLv ?: "unknown",
                        )
                    )
                }
            } else {
                Router.dispatch(
                    GachaTenEvent(
                        botId = botId,
                        cardLvList = result.cards.map { item ->
                            item.cardLv
                        }
                    )
                )
            }

            // The result page opens only on success, after the analytics event, carrying the bot
            // id and the whole result.
            RechargeRouteHolder.route("/pages/gacha/result").apply {
                extras.putString("botId", botId)
                put(result, "result")
            }.navigation()
        }

        2 -> com.blankj.utilcode.util.ToastUtils.showShort("Gacha failed, try later please.")
        3 -> {
            // This local shadows the drawCount parameter and is never read.
            val drawCount = userVM.stateFlow.value.userInfo?.drawCount
            com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance")
            RechargeRouteHolder.navigate("/pages/recharge/float")
        }
    }
}
