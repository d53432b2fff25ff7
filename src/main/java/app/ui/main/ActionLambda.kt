/*
 * Bundles many small callbacks in one function object: the constructor fixes `kind`, and `invoke`
 * branches on it, casting the argument and `captured` to the types that branch expects. A `kind`
 * paired with the wrong `captured` or argument type fails with a `ClassCastException` inside
 * `invoke`. Most branches return `Unit`, but some return values the caller uses: `false` for kinds
 * 2 and 19, the image builder for 7, a pair or null for 13, the captured view for 21, and the
 * cached draw result for 3. `TabContentLambda` builds kind 0 with a genre tab as the click handler
 * for character items.
 */
package app.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import app.chat.CharacterChatViewModel
import app.chat.ReloadJobAction
import app.chat.SaveLastSlideBot
import app.chat.SlideBotViewModel
import app.chat.event.OnClickCharacter
import app.chat.event.OnRechargeClick
import app.chat.input.PanelType
import app.chat.input.PanelState
import app.chat2.VoiceSession
import app.chat2.VoiceSessionRestart
import app.di.appModule
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import app.feedback.CharacterTabContent
import app.pager.BitmapTransformation
import app.purchase.PurchaseHelper
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import com.wyjson.router.GoRouter
import androidx.compose.runtime.MutableLongState
import app.speech.ConnectTask
import app.speech.SocketViewModel
import app.speech.SpeechManager
import app.ui.actions.GachaChannelLauncher
import androidx.compose.animation.core.Animatable as HighlightState
import com.example.ai.MainApp
import com.example.ai.activity.FloatRechargeActivity
import com.example.ai.activity.GachaResultActivity
import com.example.ai.model.dto.GlobalConfigModel
import com.example.ai.model.dto.genres.GenresBannerRespModel
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.purchase.ClickableUrlItem
import com.example.ai.model.dto.purchase.PremiumRecommendTips
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import kotlin.math.roundToInt

// Several small callbacks share this class; kind selects the callback and captured is its single captured value.
class ActionLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Analytics gets `character.botId` tagged with the tab, e.g. classId 7 gives
                // "genres/7", while the chat route gets `character.id`, a different field.
                val character = p1 as MCharacter
                val tab = captured as GenresBannerRespModel.GenresClassModel
                app.analytics.ChannelRegistry.sendDefault(OnClickCharacter(character.botId, "genres/" + tab.classId))
                val navigator = GoRouter.getInstance().build("/pages/chat")
                val extras = navigator.extras
                extras.putString("botId", character.id)
                extras.putBoolean("needCheckVip", character.botIsVip)
                extras.putBoolean("isSelf", character.isSelf)
                navigator.go()
                Unit
            }

            1 -> {
                val scope = p1 as ContentDrawScope
                val highlightState = captured as HighlightState<*, *>
                // Content is drawn first so the white rectangle lies on top; an animated value of
                // 0.3 washes the content with 30% white. The value is read through `Number`, so an
                // `Animatable` of any numeric type works.
                scope.drawContent()
                scope.drawRect(Color.White, alpha = (highlightState.value as Number).toFloat())
                Unit
            }

            2 -> {
                val lastTouchTime = captured as MutableLongState
                // Stores wall-clock milliseconds, so anything comparing against this state must
                // also use `System.currentTimeMillis()`.
                lastTouchTime.longValue = System.currentTimeMillis()
                false
            }

            3 -> {
                val cacheScope = p1 as CacheDrawScope
                val bgOffset = captured as MutableFloatState
                val black = Color.Black
                val transparent = Color.Transparent
                // The top fade spans 200 dp converted to pixels, so at density 3 it runs from
                // black at y=0 to transparent at y=600.
                val topBrush = Brush.verticalGradient(
                    listOf(black, transparent),
                    0.0f, cacheScope.density * 200
                )
                // Eight evenly spaced stops run from black at the bottom edge (`startY` = height)
                // to transparent at `bgOffset`; the first four are solid black, so the lower 3/7
                // of that span stays fully black before the alpha steps down.
                val bottomBrush = Brush.verticalGradient(
                    listOf(
                        black,
                        black,
                        black,
                        black.copy(alpha = 0.8f),
                        black.copy(alpha = 0.7f),
                        black.copy(alpha = 0.6f),
                        black.copy(alpha = 0.2f),
                        transparent,
                    ),
                    cacheScope.size.height, bgOffset.floatValue
                )
                // The gradient draw lambda is missing from the tree: both gradients are drawn
                // behind the content over the whole area.
                cacheScope.onDrawBehind {
                    drawRect(topBrush)
                    drawRect(bottomBrush)
                }
            }

            4 -> {
                val url = (captured as ClickableUrlItem).url
                // Any exception from building or starting the intent, such as having no activity
                // to handle the URL, is caught here and turned into a log entry plus a short
                // toast.
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // `NEW_TASK` is needed because the fallback below starts the activity from the
                    // application context, which has no task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val chromeEnabled = if (!com.blankj.utilcode.util.StringUtils.isSpace("com.android.chrome")) {
                        val packageManager = com.blankj.utilcode.util.Utils.getApp().packageManager
                        try {
                            packageManager.getApplicationInfo("com.android.chrome", 0).enabled
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                    } else {
                        false
                    }
                    // Prefer Chrome when it is installed and enabled
                    if (chromeEnabled) {
                        intent.setPackage("com.android.chrome")
                    }
                    // Starting from the top activity keeps the browser in the current task; the
                    // application context is used only when no activity is on top.
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.startActivity(intent) ?: com.blankj.utilcode.util.Utils.getApp().startActivity(intent)
                }.exceptionOrNull()?.let { error ->
                    com.blankj.utilcode.util.LogUtils.e(error)
                    com.blankj.utilcode.util.LogUtils.e("openUrl: $url")
                    com.blankj.utilcode.util.ToastUtils.showShort("Could not open this URL")
                }
                Unit
            }

            5 -> {
                val drawScope = p1 as DrawScope
                val bgBrush = captured as Brush
                drawScope.drawRect(bgBrush)
                Unit
            }

            6 -> {
                val drawScope = p1 as DrawScope
                val tip = captured as PremiumRecommendTips
                // Only style 2 gets the gradient background; every other style draws nothing here.
                if (tip.style == 2) {
                    val startColor = Color(4285673963L)
                    val endColor = Color(4287973357L)
                    val brush = Brush.horizontalGradient(
                        listOf(
                            startColor,
                            endColor,
                        )
                    )
                    drawScope.drawRect(brush)
                }
                Unit
            }

            7 -> {
                val request = p1 as ImageRequest.Builder
                val transformation = captured as BitmapTransformation?
                if (transformation != null) {
                    request.transformations(transformation)
                }
                // The transformation is optional, but the 300 ms crossfade is always set; the
                // builder is returned so the caller can keep chaining.
                request.crossfade(300)
                request
            }

            8 -> {
                val res = p1 as RewardItem
                com.blankj.utilcode.util.LogUtils.i("watch ads success: $res")
                val viewModel = captured as CharacterChatViewModel
                // Runs when the rewarded ad reports a reward, and reloads through the view model's
                // own scope, so the work is cancelled with the view model.
                viewModel.viewModelScope.launch(block = ReloadJobAction(1, viewModel, "advt", null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            9 -> {
                val koinApplication = p1 as KoinApplication
                val main = captured as MainApp
                // The Android context is registered before the modules so definitions in
                // `appModule` can resolve it.
                koinApplication.androidContext(main)
                koinApplication.modules(appModule)
                Unit
            }

            10 -> {
                val voiceSession = captured as VoiceSession
                // Cancelling the previous job first means a new restart replaces a pending one
                // instead of running beside it.
                voiceSession.restartJob?.cancel(null)
                voiceSession.restartJob =
                    voiceSession.scope.launch(block = VoiceSessionRestart(voiceSession, null))
                Unit
            }

            11 -> {
                val productDetail = p1 as ProductDetails
                val context = captured as FloatRechargeActivity
                // The recharge click is reported only when `botId` is non-blank and the activity
                // was opened from "chat"; the purchase flow is launched in every case.
                context.botId?.takeIf(String::isNotBlank)?.let { botId ->
                    if (context.from == "chat") {
                        app.analytics.ChannelRegistry.sendDefault(OnRechargeClick(botId, productDetail.productId))
                    }
                }
                PurchaseHelper.launchPurchase(productDetail)
                Unit
            }

            12 -> {
                val index = p1 as Int
                val activity = captured as GachaResultActivity
                // The block runs in the activity's lifecycle scope, which is cancelled once the
                // activity is destroyed after `finish()`.
                activity.lifecycle.coroutineScope.launch(block = GachaChannelLauncher(activity, index, null))
                activity.finish()
                Unit
            }

            13 -> {
                val str = p1 as String?
                val jsonData = captured as JSONObject
                // Turns a key into a key-to-string pair; a null key yields null, and a key absent
                // from the `JSONObject` makes `get` throw `JSONException`.
                str?.let { s -> s to jsonData[s].toString() }
            }

            // Case 14 was a copy of Compose Material's SwipeToDismiss offset lambda (IntOffset(state.offset.value.roundToInt(), 0)); the real library is used.

            15 -> {
                val config = p1 as GlobalConfigModel
                // Debug builds prefer a non-blank stored override and fall back to `testWsUrl`;
                // release builds always use `wsUrl`.
                val wsUrl = if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                    com.blankj.utilcode.util.SPUtils.getInstance("").getString("BASE_WS_URL")
                        ?.takeIf(String::isNotBlank)
                        ?: config.testWsUrl
                } else {
                    config.wsUrl
                }

                com.blankj.utilcode.util.LogUtils.i("开始尝试连接: $wsUrl")
                val socketViewModel = captured as SocketViewModel
                // As with the voice restart, the old connect job is cancelled so only the newest
                // URL is being connected on the IO dispatcher.
                socketViewModel.connectJob?.cancel(null)
                socketViewModel.connectJob =
                    socketViewModel.launch(Dispatchers.IO, block = ConnectTask(socketViewModel, wsUrl))
                Unit
            }

            16 -> {
                val str = p1 as String
                val viewModel = captured as SpeechManager
                // Publishes the recognised text through the manager's backing state, replacing any
                // earlier result.
                viewModel._result.value = str
                Unit
            }

            // Case 17 was a copy of the DiskLruCache journal writer's fault handler (hasJournalErrors = true) of OkHttp/Coil; the real library is used.

            18 -> {
                val botId = p1 as String
                val viewModel = captured as SlideBotViewModel
                // The slide position is saved asynchronously in the view model's scope, so a save
                // still running when the view model is cleared is cancelled.
                viewModel.viewModelScope.launch(block = SaveLastSlideBot(botId, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            19 -> {
                val panelState = captured as PanelState
                // PanelState has no touch callback of its own (the first commit called onTouch()); the touch
                // collapses the panel as VoiceTouchSpy does.
                panelState.switchPanelType(PanelType.Hidden)
                // Returns false after collapsing the panel.
                false
            }

            20 -> {
                val drawScope = p1 as ContentDrawScope
                val brush = captured as Brush
                // Unlike kind 5, which paints only the brush, this branch draws the content first
                // and lays the brush over it.
                drawScope.drawContent()
                drawScope.drawRect(brush)
                Unit
            }

            21 -> {
                // Ignores the argument and hands back the captured view.
                captured as android.view.View
            }

            22 -> {
                val name = p1 as String
                val names = listOf(name)
                @Suppress("UNCHECKED_CAST")
                val onChange = captured as (String, List<String>) -> Unit
                // Wraps the single value in a one-element list under the "name" key, e.g. "Ann"
                // becomes onChange("name", ["Ann"]).
                onChange("name", names)
                Unit
            }

            else -> {
                val lazyScope = p1 as LazyListScope
                val character = captured as MCharacter
                val content = CharacterTabContent(character, 2)
                // Adds exactly one lazy item, rendered by `CharacterTabContent` with the captured
                // character and 2.
                lazyScope.item(content = { content(this) })
                Unit
            }
        }
    }
}
