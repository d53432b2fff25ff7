/*
 * Handles a tap on a character card in a discover module. It first reports the click on
 * ChannelRegistry's default channel, tagging it with a source path built from the zone and module
 * ids. It then opens the chat page through GoRouter, passing the character's id, VIP flag and self
 * flag as extras. Both values of kind run these same steps.
 */
package app.ui.discover

import app.analytics.ChannelRegistry
import com.wyjson.router.GoRouter
import android.os.BaseBundle
import app.chat.event.OnClickCharacter
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule
import com.example.ai.model.dto.main.MZone
import kotlin.jvm.functions.Function2

class CharacterClickAction(
    private val zone: MZone,
    private val kind: Int
) : Function2<MModule, MCharacter, Unit> {
    override fun invoke(p1: MModule, p2: MCharacter) {
        when (kind) {
            0 -> {
                val zoneId = zone.zoneId
                val moduleId = p1.modId
                // The event is sent before go() is called. For example, zoneId 3 and modId 7 give
                // from = "discover/3/7", and a null id appears in the path as the text null.
                ChannelRegistry.sendDefault(
                    OnClickCharacter(
                        botId = p2.botId,
                        from = "discover/$zoneId/$moduleId"
                    )
                )
                val request = GoRouter.getInstance().build("/pages/chat")
                val characterId = p2.id
                val extras: BaseBundle = request.extras
                // The extra named botId holds the character's id field, while the event above
                // reports its botId field.
                extras.putString("botId", characterId)
                extras.putBoolean("needCheckVip", p2.botIsVip)
                extras.putBoolean("isSelf", p2.isSelf)
                request.go()
            }
            else -> {
                val zoneId = zone.zoneId
                val moduleId = p1.modId
                ChannelRegistry.sendDefault(
                    event = OnClickCharacter(
                        botId = p2.botId,
                        from = "discover/$zoneId/$moduleId"
                    )
                )
                val request = GoRouter.getInstance().build("/pages/chat")
                val characterId = p2.id
                val extras: BaseBundle = request.extras
                extras.putString("botId", characterId)
                extras.putBoolean("needCheckVip", p2.botIsVip)
                extras.putBoolean("isSelf", p2.isSelf)
                request.go()
            }
        }
    }
}
