/*
 * Acts on a finished gacha draw. On success it sends one analytics event and opens the result
 * page; on failure it shows a toast, and on low balance it also opens the recharge float.
 * GachaResultHandler is the suspend block that casts its argument to the draw result and passes on
 * the count and entry it was built with.
 */
package app.chat

import app.chat.event.OnGachaAdvt
import app.chat.event.OnGachaSingle
import app.chat.event.OnGachaTen
import app.analytics.ChannelRegistry
import com.wyjson.router.GoRouter
import com.blankj.utilcode.util.ToastUtils
import com.example.ai.model.dto.characters.GachaResultModel

internal suspend fun CharacterChatViewModel.handleGachaResult(
    result: GachaResultModel,
    drawCount: Int,
    entry: String,
) {
    app.analytics.ChannelRegistry.withChannel("DEFAULT_CHANNEL") { }
    // payStatus 1 is success, 2 a failed draw and 3 too little balance; any other value does
    // nothing.
    when (result.payStatus) {
        1 -> {
            // Any count other than 1 is reported as a ten-draw; for example, a count of 10 sends
            // OnGachaTen with one level per returned card.
            if (drawCount == 1) {
                val card = result.cards.firstOrNull()
                // An ad draw also reloads the remaining ad draw count. With no card, the event
                // falls back to an empty url and id and the level unknown.
                if (entry == "advt") {
                    getAdvtGachaCount()
                    app.analytics.ChannelRegistry.sendDefault(
                        OnGachaAdvt(
                            botId = botId,
                            cardUrl = card?.imgUrl ?: "",
                            cardId = card?.cardId ?: "",
                            level = card?.cardLv ?: "unknown",
                        )
                    )
                } else {
                    app.analytics.ChannelRegistry.sendDefault(
                        OnGachaSingle(
                            botId = botId,
                            cardUrl = card?.imgUrl ?: "",
                            cardId = card?.cardId ?: "",
                            level = card?.cardLv ?: "unknown",
                        )
                    )
                }
            } else {
                app.analytics.ChannelRegistry.sendDefault(
                    OnGachaTen(
                        botId = botId,
                        levels = ArrayList(result.cards.map { item ->
                            item.cardLv
                        })
                    )
                )
            }

            GoRouter.getInstance().build("/pages/gacha/result").apply {
                extras.putString("botId", botId)
                withObject("result", result)
            }.go()
        }

        2 -> com.blankj.utilcode.util.ToastUtils.showShort("Gacha failed, try later please.")
        3 -> {
            com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance")
            GoRouter.getInstance().build("/pages/recharge/float").go()
        }
    }
}

/** Result step of the draw pipeline (ReloadJobAction). */
internal class GachaResultHandler(
    private val count: Int,
    private val viewModel: CharacterChatViewModel,
    private val buyType: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * A result of any other type throws a ClassCastException.
     */
    override suspend fun invoke(result: Any?) = viewModel.handleGachaResult(result as GachaResultModel, count, buyType)
}
