/*
 * Shows the floating unlock panel for one allowance type. onCreate requires type through
 * FloatUnlockActivity$$Param, logs the show, starts the closing coroutine and sets the panel. The
 * panel's three actions become FloatUnlockAction kinds offset by type, and its counts are read
 * from the lazily created ChatListViewModel2. Price and type are read once in onCreate and
 * captured by the panel.
 */
package com.example.ai.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.runtime.asComposable
import app.ui.composable.UnlockPanelContent
import app.ui.store.PriceConfigLabel
import coil3.request.ImageRequest
import com.blankj.utilcode.util.SPUtils
import androidx.lifecycle.lifecycleScope
import app.analytics.ChannelRegistry
import app.analytics.RemoteConfig
import app.chat.ChatListViewModel2
import app.chat.event.OnUnlockDialogShow
import app.feedback.ClickAction
import app.pager.applyCustomTransition
import app.ui.actions.FloatUnlockAction
import app.ui.actions.FloatUnlockSuspendLambda
import X5.ParamRegistry
import kotlinx.coroutines.launch

/**
 * The floating unlock page (/pages/unlock/float): offered when the daily allowance of a "chat" or
 * "call" is used up. Unlock with a rewarded ad or with coins, or go premium; the page closes when an
 * unlock of its type is counted (FloatUnlockEventCoroutine).
 */
class FloatUnlockActivity : AppCompatActivity() {

    @JvmField
    var botId: String? = null

    @JvmField
    var from: String? = null

    /** "chat" or "call": the allowance to unlock. Required by the route. */
    @JvmField
    var type: String = ""

    /**
     * The view model holding the unlock counts (ClickAction kind 6).
     */
    @JvmField
    val state: Lazy<ChatListViewModel2> =
        kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClickAction(this, 6).invoke() as ChatListViewModel2 }

    fun getType(): String = type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the matching $$Param.injectCheck by reflection; a missing type closes the screen.
        try {
            val methodCache = ParamRegistry.methodCache
            // On the first launch the Param class is found by name, as
            // com.example.ai.activity.FloatUnlockActivity$$Param. Both the class and its
            // injectCheck method are then cached in ParamRegistry for later launches.
            val method = methodCache[FloatUnlockActivity::class.java] ?: run {
                val paramClassName = FloatUnlockActivity::class.java.name + "\$\$Param"
                val classCache = ParamRegistry.classCache
                val paramClass = classCache[paramClassName]
                    ?: Class.forName(paramClassName).also { classCache[paramClassName] = it }
                paramClass.getDeclaredMethod("injectCheck", FloatUnlockActivity::class.java)
                    .also { it.isAccessible = true }
                    .also { methodCache[FloatUnlockActivity::class.java] = it }
            }
            // injectCheck is static on the Param object, so it is invoked with a null receiver.
            method.invoke(null, this)
        } catch (e: Exception) {
            // Reflection wraps a thrown ParamException in an InvocationTargetException that has no
            // message of its own, so the toast shows the cause's message.
            com.blankj.utilcode.util.ToastUtils.showShort(e.message ?: e.cause?.message
                    ?: FloatUnlockActivity::class.java.name + " params inject failed, check log")
            com.blankj.utilcode.util.LogUtils.e(e)
            finish()
            // Returning here keeps a screen without a type from setting any content.
            return
        }
        enableEdgeToEdge()
        // A missing botId is reported as "unknown".
        ChannelRegistry.sendDefault(OnUnlockDialogShow(botId ?: "unknown", type))
        // Closes the page when an unlock of this type is counted.
        lifecycleScope.launch { FloatUnlockSuspendLambda(this@FloatUnlockActivity, null).invoke(this, null) }
        // Kinds 0-5 serve the chat allowance, 6-11 the call allowance.
        val base = if (type == "call") 6 else 0
        // The price config is fetched once here and shared by both labels and the coin count.
        val price = RemoteConfig.getPriceConfig(type)
        setContent {
            // Reading the lazy state here creates the view model on the first composition.
            val vm = getState(this)
            // Loads the rewarded ad of this type's unit, so that the ad button can show it.
            RemoteConfig.showAd("${type}_count")
            // The first commit's unlock panel (UnlockPanelContent mode 0) over the chat's picture:
            // Premium Unlimited, the ad unlock (its count of ad unlocks left) and the unlock with coins
            // ("<price> Unlock", the count it buys).
            val panel = remember {
                // Any type other than "call" takes base 0. With "call" the three actions run kinds
                // 10, 6 and 11, and with "chat" they run 4, 0 and 5. The image key is "image_null"
                // when botId is null.
                UnlockPanelContent(
                    ImageRequest.Builder(this).data(SPUtils.getInstance("").getString("image_$botId")).build(),
                    { FloatUnlockAction(this, base + 4).invoke() },
                    PriceConfigLabel(price, if (type == "call") 0 else 3),
                    { if (type == "call") vm.pendingCount.intValue else vm.unlockCount.intValue },
                    { _: Any? -> FloatUnlockAction(this, base + 0).invoke() },
                    { price.count },
                    { _: Any? -> FloatUnlockAction(this, base + 5).invoke() },
                    PriceConfigLabel(price, 1),
                )
            }
            // The remembered panel is built only once, but its counts come through lambdas, so new
            // counts show without rebuilding it.
            panel.asComposable<@Composable () -> Unit>()()
        }
        applyCustomTransition()
    }

    companion object {
        /**
         * Returns the lazy view model, creating it on the first call.
         */
        @JvmStatic
        fun getState(activity: FloatUnlockActivity): ChatListViewModel2 = activity.state.value
    }
}
