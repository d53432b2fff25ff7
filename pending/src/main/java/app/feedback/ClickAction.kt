package app.feedback

import app.action.BoundAction
import app.chat.CharacterViewModel2
import app.chat.FeedbackViewModel
import app.chat.FloatUnlockViewModel
import app.chat.PurchaseViewModel2
import app.chat.SlideChatViewModel
import app.chat.TaskAdViewModel
import app.chat.event.JumpToChatWith
import app.chat.event.OnClickCharacter
import app.chat.event.SearchResultClickEvent
import app.dispatch2.RechargeRouteHolder
import com.blankj.utilcode.util.SPUtils
import app.events.Router
import app.main.MainViewModel
import app.route.RouteRequest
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
 * A single callable dispatches on kind; payload must have the type that branch casts to, and the
 * return value differs by branch (Unit, a Boolean, a view model, a collection or a string).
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
                // The click event is sent before the chat page opens, so it is sent even if
                // opening fails.
                Router.navigate(OnClickCharacter(model.botId, "favour"))
                val request = RechargeRouteHolder.build("/pages/chat").apply {
                    extras.putString("botId", model.botId)
                    // Favourites open without a VIP check, unlike search results, which pass the
                    // bot's own VIP flag.
                    extras.putBoolean("needCheckVip", false)
                    extras.putBoolean("isSelf", model.isSelf)
                }
                RouteRequest.open(null, request, null)
                return Unit
            }
            1 -> {
                val item = payload as ISearchItem
                Router.navigate(SearchResultClickEvent(item.botId))
                val request = RechargeRouteHolder.build("/pages/chat").apply {
                    extras.putString("botId", item.botId)
                    extras.putBoolean("needCheckVip", item.botIsVip)
                    extras.putBoolean("isSelf", false)
                }
                RouteRequest.open(null, request, null)
                return Unit
            }
            2 -> {
                // Only users whose stored userAB value is "B" are sent to the chat; others get
                // false and stay put.
                val isGroupB = com.blankj.utilcode.util.SPUtils.getInstance("").getString("userAB") == "B"
                if (isGroupB) {
                    val request = RechargeRouteHolder.build("/pages/chat").apply {
                        extras.putString("botId", (payload as JumpToChatWith).botId)
                        extras.putBoolean("isSelf", false)
                    }
                    RouteRequest.open(null, request, null)
                }
                // The group result is returned so the caller can tell whether navigation happened.
                return isGroupB
            }
            3 -> return (payload as ListenerRegistration).remove()
            4 -> return (payload as FeedbackActivity).getKoinScope()
                .get<FeedbackViewModel>(FeedbackViewModel::class, null, null)
            5 -> return (payload as FloatReviewActivity).getKoinScope()
                .get<SlideChatViewModel>(SlideChatViewModel::class, null, null)
            6 -> return (payload as FloatUnlockActivity).getKoinScope()
                .get<FloatUnlockViewModel>(FloatUnlockViewModel::class, null, null)
            7 -> return (payload as MainActivity).getKoinScope()
                .get<MainViewModel>(MainViewModel::class, null, null)
            8 -> return (payload as PremiumActivity).getKoinScope()
                .get<PurchaseViewModel2>(PurchaseViewModel2::class, null, null)
            9 -> return (payload as RechargeActivity).getKoinScope()
                .get<PurchaseViewModel2>(PurchaseViewModel2::class, null, null)
            10 -> return (payload as TasksActivity).getKoinScope()
                .get<TaskAdViewModel>(TaskAdViewModel::class, null, null)
            11 -> {
                val action = payload as BoundAction
                return Fc.c_2.m(
                    "Scope for type parameter " + (action.second as ua.f_2).b(),
                    (action.first as Z9.h_2).upperBounds
                )
            }
            12 -> {
                val scope = payload as Z9.p_2
                // A HashSet drops entries that appear under more than one name or from both
                // sources.
                val collection: MutableCollection<Any?> = HashSet()
                for (name in scope.e.j.invoke() as Set<ua.f_2?>) {
                    // A null name is treated as fatal: Z9.p_2.h(5) runs, then the loop stops with
                    // an exception.
                    if (name == null) {
                        Z9.p_2.h(5)
                        throw NullPointerException()
                    }
                    collection.addAll(scope.b.invoke(name) as Collection<Any?>)
                    collection.addAll(scope.c.invoke(name) as Collection<Any?>)
                }
                return collection
            }
            // The list is returned as is, with no copy.
            13 -> return payload as List<*>
            14 -> {
                (payload as Function0<*>).invoke()
                return Unit
            }
            15 -> {
                val item = payload as IChat
                Router.navigate(OnClickCharacter(item.botId, "chats"))
                val request = RechargeRouteHolder.build("/pages/chat").apply {
                    extras.putString("botId", item.botId)
                    extras.putBoolean("isSelf", item.isSelf)
                }
                RouteRequest.open(null, request, null)
                return Unit
            }
            16 -> {
                // The gacha page only needs the bot id, with no VIP or ownership flags.
                val request = RechargeRouteHolder.build("/pages/gacha")
                val botId = (payload as GachaCardModel).botId
                request.extras.putString("botId", botId)
                RouteRequest.open(null, request, null)
                return Unit
            }
            else -> return (payload as CharacterViewModel2).status.value as String
        }
    }
}
