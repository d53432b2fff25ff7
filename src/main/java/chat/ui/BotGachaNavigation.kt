/*
 * Turns a bot id, a self-character flag and a kind into one no-argument action. Some kinds call
 * fetch.Gacha.showGacha directly; the others build a GoRouter request, put botId and selfCharacter
 * into its extras and navigate. Navigation branches return Unit, and showGacha branches return
 * whatever that call returns.
 */
package chat.ui

import app.chat.event.OnGachaBtnClick
import app.analytics.ChannelRegistry
import com.wyjson.router.GoRouter

/** Shows the gacha for a bot or opens one of the gacha pages, depending on [kind]. */
class BotGachaNavigation(
    val botId: String,
    val selfCharacter: Boolean,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fetch.Gacha.showGacha(botId, selfCharacter)
        1 -> {
            // Only kind 1 posts OnGachaBtnClick before routing; the else branch opens the same
            // route without posting it.
            ChannelRegistry.sendDefault(OnGachaBtnClick(botId))
            GoRouter.getInstance().build("/pages/gacha")
                .also {
                    it.extras.putString("botId", botId)
                    it.extras.putBoolean("selfCharacter", selfCharacter)
                }
                .go()
            Unit
        }
        2 -> {
            GoRouter.getInstance().build("/pages/gacha/reward")
                .also {
                    it.extras.putString("botId", botId)
                    it.extras.putBoolean("selfCharacter", selfCharacter)
                }
                .go()
            Unit
        }
        // Kinds 0 and 3 to 5 share this path, and any other kind, such as 6 or -1, takes else.
        3, 4, 5 -> fetch.Gacha.showGacha(botId, selfCharacter)
        else -> {
            GoRouter.getInstance().build("/pages/gacha")
                .also {
                    it.extras.putString("botId", botId)
                    it.extras.putBoolean("selfCharacter", selfCharacter)
                }
                .go()
            Unit
        }
    }
}
