/*
 * Opens the gacha page through GoRouter and passes the bot id and the self-character flag as
 * extras.
 */
package fetch

import com.wyjson.router.GoRouter

/** Gacha draws of a character, opened from the chat screen. */
object Gacha {
    /** Opens the gacha draws of [botId] (the /pages/gacha page, GachaActivity). */
    fun showGacha(botId: String, selfCharacter: Boolean): Any? {
        val card = GoRouter.getInstance().build("/pages/gacha")
        card.extras.putString("botId", botId)
        card.extras.putBoolean("selfCharacter", selfCharacter)
        card.go()
        // The result is always Unit, whatever the navigation does.
        return Unit
    }
}
