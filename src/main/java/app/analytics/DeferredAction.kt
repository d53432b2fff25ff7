/*
 * Bundles many one-shot UI actions into a single function object, with kind choosing the branch
 * and a string key passed along, as botId when routing. Most branches post an event carrying key
 * to ChannelRegistry's default channel, and some also navigate with GoRouter. Two branches place a
 * swipe overlay on the current dialog stack at most once per UTC day. Two others start a call only
 * when microphone permission is already held.
 */
package app.analytics

import app.ads3.PushSwipeOverlay
import app.chat.event.ClickPremiumUnlockAllEvent
import app.chat.event.OnClickFastCall
import app.chat.event.OnClickFastPhoto
import app.chat.event.OnEndCall
import app.chat.event.OnInterstitialAdShow
import app.chat.event.OnLimitPanelClick
import app.chat.event.OnPlayOrPauseCall
import app.chat.event.OnRequestForImage
import app.chat.event.StartCallEvent
import app.chat.event.VoiceInputClickEvent
import app.permission.PermissionHelper
import com.wyjson.router.GoRouter
import com.blankj.utilcode.util.SPUtils
import java.util.Calendar
import java.util.TimeZone
import app.lifecycle.currentDialogStack

class DeferredAction(
    val key: String,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Gives the caller a Compose state holder seeded with key.
                return androidx.compose.runtime.mutableStateOf(key)
            }
            1 -> {
                // The ad event is sent before the daily check, so it is posted even when the
                // overlay is skipped.
                ChannelRegistry.sendDefault(OnInterstitialAdShow(key))
                val sp1 = com.blankj.utilcode.util.SPUtils.getInstance("")
                val lastShowTimeMillis = sp1.getLong("lastShow_slide_card_interstitials_time", 0L)
                // The overlay is shown at most once per UTC day
                val timeZone = TimeZone.getTimeZone("UTC")
                // Only the day-of-year fields of now and the stored time are compared, both in
                // UTC; for example, a stored time of 23:30 UTC yesterday gives a different day
                // number, so the overlay is shown and the time is overwritten.
                if (lastShowTimeMillis != -1L) {
                    val calendar = Calendar.getInstance(timeZone)
                    val today = calendar.get(Calendar.DAY_OF_YEAR)
                    calendar.timeInMillis = lastShowTimeMillis
                    if (today == calendar.get(Calendar.DAY_OF_YEAR)) {
                        return Unit
                    }
                }
                currentDialogStack()?.addContent(androidx.compose.runtime.internal.composableLambdaInstance(1243385023,true,PushSwipeOverlay(key, 0)))
                // The timestamp is written even if currentDialogStack() returned null and nothing
                // was added.
                com.blankj.utilcode.util.SPUtils.getInstance("").put("lastShow_slide_card_interstitials_time", System.currentTimeMillis(), false)
                return Unit
            }
            2 -> {
                // Same flow as kind 1 but with its own preference entry, so the two overlays keep
                // separate daily limits and pass a different second argument to PushSwipeOverlay.
                ChannelRegistry.sendDefault(OnInterstitialAdShow(key))
                val sp = com.blankj.utilcode.util.SPUtils.getInstance("")
                val lastShowTimeMillis = sp.getLong("lastShow_interstitials_time", 0L)
                // The overlay is shown at most once per UTC day
                val timeZone = TimeZone.getTimeZone("UTC")
                if (lastShowTimeMillis != -1L) {
                    val calendar = Calendar.getInstance(timeZone)
                    val today = calendar.get(Calendar.DAY_OF_YEAR)
                    calendar.timeInMillis = lastShowTimeMillis
                    if (today == calendar.get(Calendar.DAY_OF_YEAR)) {
                        return Unit
                    }
                }
                currentDialogStack()?.addContent(androidx.compose.runtime.internal.composableLambdaInstance(-730914881,true,PushSwipeOverlay(key, 1)))
                com.blankj.utilcode.util.SPUtils.getInstance("").put("lastShow_interstitials_time", System.currentTimeMillis(), false)
                return Unit
            }
            3 -> {
                return key
            }
            4 -> {
                ChannelRegistry.sendDefault(OnEndCall(key))
                return Unit
            }
            5 -> {
                ChannelRegistry.sendDefault(OnPlayOrPauseCall(key))
                return Unit
            }
            6 -> {
                ChannelRegistry.sendDefault(VoiceInputClickEvent(key))
                return Unit
            }
            7 -> {
                ChannelRegistry.sendDefault(OnClickFastPhoto(key))
                // Two events are posted in this order for one tap.
                ChannelRegistry.sendDefault(OnRequestForImage(key))
                return Unit
            }
            8 -> {
                ChannelRegistry.sendDefault(OnClickFastCall(key))
                EventTracker.track("fast_call")
                // Without microphone permission, the request is stored in
                // PermissionHelper.instance and started, and StartCallEvent is not sent on this
                // pass; only a tap made when permission is already held starts the call.
                if (!PermissionHelper.hasPermission("android.permission.RECORD_AUDIO")) {
                    val permissions = arrayOf("android.permission.RECORD_AUDIO")
                    val request = PermissionHelper()
                    request.permissions = permissions
                    PermissionHelper.instance = request
                    request.requestPermissions()
                } else {
                    ChannelRegistry.sendDefault(StartCallEvent(key))
                }
                return Unit
            }
            9 -> {
                ChannelRegistry.sendDefault(OnLimitPanelClick(key))
                // The unlock panel receives key as botId and the fixed type chat through the route
                // extras.
                val route = GoRouter.getInstance().build("/pages/unlock/float")
                val extras = route.extras
                extras.putString("botId", key)
                extras.putString("type", "chat")
                route.go()
                return Unit
            }
            10 -> {
                // Same permission gate as kind 8, but without the OnClickFastCall event.
                EventTracker.track("call_action")
                if (!PermissionHelper.hasPermission("android.permission.RECORD_AUDIO")) {
                    val permissions = arrayOf("android.permission.RECORD_AUDIO")
                    val request = PermissionHelper()
                    request.permissions = permissions
                    PermissionHelper.instance = request
                    request.requestPermissions()
                } else {
                    ChannelRegistry.sendDefault(StartCallEvent(key))
                }
                return Unit
            }
            11 -> {
                ChannelRegistry.sendDefault(ClickPremiumUnlockAllEvent(key))
                GoRouter.getInstance().build("/pages/premium").go()
                return Unit
            }
            else -> {
                // Any other kind opens the gacha reward page for key.
                val route = GoRouter.getInstance().build("/pages/gacha/reward")
                route.extras.putString("botId", key)
                route.go()
                return Unit
            }
        }
    }
}
