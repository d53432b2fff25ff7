/*
 * Packs many zero-argument actions into one Function0, choosing the behaviour by `kind` and
 * casting `payload` to whatever that kind needs. Kinds 0, 1 and 15 post a click event through
 * ChannelRegistry and then open "/pages/chat" through GoRouter with a botId and flags in the
 * extras. Kind 2 opens the chat only for users in group "B", and kind 16 opens "/pages/gacha".
 * Kind 3 removes a Firestore listener, and kinds 4 to 10 resolve a dependency from an activity's
 * Koin scope. The remaining kinds return or run their payload or read a status text.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.feedback

import app.chat.CharacterViewModel2
import app.chat.FeedbackViewModel
import app.chat.PurchaseViewModel2
import app.chat.SlideChatViewModel
import app.chat.TaskAdViewModel
import app.chat.ChatListViewModel2
import app.analytics.ChannelRegistry
import app.chat.event.JumpToChatWith
import app.chat.event.OnClickCharacter
import app.chat.event.OnSearchResultClick
import com.blankj.utilcode.util.SPUtils
import app.lifecycle.DialogRegistry
import com.wyjson.router.GoRouter
import com.example.ai.activity.FeedbackActivity
import com.example.ai.activity.FloatReviewActivity
import com.example.ai.activity.FloatUnlockActivity
import com.example.ai.activity.MainActivity
import com.example.ai.activity.PremiumActivity
import com.example.ai.activity.RechargeActivity
import com.example.ai.activity.TasksActivity
import com.example.ai.model.dto.characters.FavouritesListRespModel
import com.example.ai.model.dto.characters.GachaCardModel
import com.example.ai.model.po.IChat
import com.example.ai.model.po.ISearchItem
import com.google.firebase.firestore.ListenerRegistration
import org.koin.android.ext.android.getKoinScope

/**
 * The return type is Any? because the kinds return different things: Unit, a Boolean, a Koin
 * instance, a list or a String. A payload of the wrong type for its kind throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ClickAction(
    val payload: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val model = payload as FavouritesListRespModel
                ChannelRegistry.sendDefault(OnClickCharacter(model.botId, "favour"))
                // All extras are set before go() is called. Favourites open with needCheckVip
                // false and take isSelf from the model.
                val request = GoRouter.getInstance().build("/pages/chat").apply {
                    extras.putString("botId", model.botId)
                    extras.putBoolean("needCheckVip", false)
                    extras.putBoolean("isSelf", model.isSelf)
                }
                request.go()
                return Unit
            }
            1 -> {
                val item = payload as ISearchItem
                ChannelRegistry.sendDefault(OnSearchResultClick(item.botId))
                val request = GoRouter.getInstance().build("/pages/chat").apply {
                    extras.putString("botId", item.botId)
                    // Search results pass the bot's VIP flag as needCheckVip and always open with
                    // isSelf false.
                    extras.putBoolean("needCheckVip", item.botIsVip)
                    extras.putBoolean("isSelf", false)
                }
                request.go()
                return Unit
            }
            2 -> {
                // The result is returned as a Boolean. For users outside group "B", nothing
                // navigates and the payload is never cast, so any payload is accepted on that
                // path.
                val isGroupB = com.blankj.utilcode.util.SPUtils.getInstance("").getString("userAB") == "B"
                if (isGroupB) {
                    val request = GoRouter.getInstance().build("/pages/chat").apply {
                        extras.putString("botId", (payload as JumpToChatWith).botId)
                        extras.putBoolean("isSelf", false)
                    }
                    request.go()
                }
                return isGroupB
            }
            // Stops the Firestore snapshot listener, and remove()'s Unit result is returned.
            3 -> return (payload as ListenerRegistration).remove()
            // Kinds 4 to 10 each resolve an instance from that activity's Koin scope with no
            // qualifier or parameters. Kinds 8 and 9 both resolve PurchaseViewModel2, but from
            // different activities.
            4 -> return (payload as FeedbackActivity).getKoinScope()
                .get<FeedbackViewModel>(FeedbackViewModel::class, null, null)
            5 -> return (payload as FloatReviewActivity).getKoinScope()
                .get<SlideChatViewModel>(SlideChatViewModel::class, null, null)
            6 -> return (payload as FloatUnlockActivity).getKoinScope()
                .get<ChatListViewModel2>(ChatListViewModel2::class, null, null)
            7 -> return (payload as MainActivity).getKoinScope()
                .get<DialogRegistry>(DialogRegistry::class, null, null)
            8 -> return (payload as PremiumActivity).getKoinScope()
                .get<PurchaseViewModel2>(PurchaseViewModel2::class, null, null)
            9 -> return (payload as RechargeActivity).getKoinScope()
                .get<PurchaseViewModel2>(PurchaseViewModel2::class, null, null)
            10 -> return (payload as TasksActivity).getKoinScope()
                .get<TaskAdViewModel>(TaskAdViewModel::class, null, null)
            // Kinds 11 and 12 have no branch of their own and reach the else case.
            13 -> return payload as List<*>
            14 -> {
                (payload as Function0<*>).invoke()
                return Unit
            }
            15 -> {
                val item = payload as IChat
                ChannelRegistry.sendDefault(OnClickCharacter(item.botId, "chats"))
                val request = GoRouter.getInstance().build("/pages/chat").apply {
                    extras.putString("botId", item.botId)
                    extras.putBoolean("isSelf", item.isSelf)
                }
                request.go()
                return Unit
            }
            16 -> {
                // The gacha route carries only a botId and no isSelf or VIP flag.
                val request = GoRouter.getInstance().build("/pages/gacha")
                val botId = (payload as GachaCardModel).botId
                request.extras.putString("botId", botId)
                request.go()
                return Unit
            }
            else -> return (payload as CharacterViewModel2).statusText.value as String
        }
    }
}
