/*
 * Bundles many small, unrelated callbacks into one Function0 object, choosing the work by the
 * integer type given at construction. Each invoke casts target to the class that case expects and
 * then reads a value, posts an event, finishes an activity, starts a coroutine or releases
 * resources. Some cases return a computed value, such as a count, a pixel size, a label or a state
 * holder, and the rest return Unit. A target of the wrong class for its type fails with
 * ClassCastException when invoked.
 */
package app.ui.main

import app.compat.CoroutineBuildersShim
import app.analytics.ClockInLambda
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.text.format.DateUtils
import app.compat.LifecycleShim
import com.example.ai.activity.FloatLoginActivity
import com.example.ai.activity.FloatLogoutTipsActivity
import com.example.ai.activity.GachaResultActivity
import com.example.ai.activity.MainActivity
import com.example.ai.activity.MatchActivity
import com.example.ai.activity.RechargeActivity
import com.example.ai.model.dto.tasks.TaskModel
import app.lifecycle.DialogStack
import app.chat.event.OnCharacterMatchStartChat
import app.chat.event.SubmitTaskSuccess
import app.viewmodel.gacha.GachaRewardViewModel
import chat.ui.IconStyles
import kotlin.jvm.functions.Function0
import kotlin.math.max
import kotlin.math.min
import kotlin.system.exitProcess
import app.ui.chat2.CacheEntry
import app.ui.chat2.ContentRegistry
import app.ui.chat2.EntryBinding
import app.speech.SpeechManager2
import com.blankj.utilcode.util.ToastUtils
import app.chat.CharacterCreateViewModel
import app.chat.CharacterViewModel
import app.chat.ChatListViewModel
import app.chat.FeedbackViewModel
import app.chat.PurchaseViewModel2
import app.chat.RefreshCollector
import app.chat.StartupJobs
import app.chat.UserState
import app.api.ConfigValueProvider
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.unit.Dp
import coil3.request.colorSpace
import coil3.request.bitmapConfig
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * A [Function0] whose behaviour is selected by [type]; every case works on [target].
 */
class SwitchedAction(@JvmField val target: Any?, @JvmField val type: Int) : Function0<Any?> {
    /**
     * Dispatches once per call on type. Any type value without its own branch falls to the final
     * else.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val vm = target as UserState
                // Returns the current size of the VIP unlock list as an Int.
                return vm.vipUnlockList.size
            }
            1 -> {
                val d = target as androidx.compose.foundation.lazy.LazyListState
                // The local name shadows the type property only inside this branch and holds the
                // index of the first visible list item.
                val type = d.firstVisibleItemIndex
                return type
            }
            2 -> {
                val task = target as TaskModel
                val charId = task.taskId
                // Posts a SubmitTaskSuccess event carrying the task's taskId through the default
                // channel.
                app.analytics.ChannelRegistry.sendDefault(SubmitTaskSuccess(charId))
                return Unit
            }
            3 -> {
                val app = target as Application
                // The safe cast yields null rather than throwing if the service is absent or not a
                // ConnectivityManager.
                return (app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            }
            4 -> {
                val vm = target as FeedbackViewModel
                // True only when both the feedback text and the contact hold some non-whitespace
                // character.
                return vm.text.value.isNotBlank() && vm.contact.value.isNotBlank()
            }
            5 -> {
                val userViewModel = target as UserState
                // Builds an expiry label. It returns null when there is no VIP status or the user
                // is not VIP.
                val vip = userViewModel.vipStatus ?: return null
                if (!vip.vip) return null
                val svip = vip.svip

                // The svip flag wins over any end time.
                if (svip) return "Permanent Pass"

                // A missing or non-numeric endTime gives null here, which ends in a null return.
                val endMs = runCatching { vip.endTime?.toLongOrNull() }.getOrNull()
                // An end time at or before now counts as expired and also returns null. For
                // example, with now at 5000 and endTime "4000", the result is null.
                val endValid = endMs?.let { if (it <= System.currentTimeMillis()) null else it } ?: return null

                // A future end time is formatted as a date including the year, with " Expire"
                // appended.
                return DateUtils.formatDateTime(
                    com.blankj.utilcode.util.Utils.getApp(),
                    endValid,
                    DateUtils.FORMAT_SHOW_YEAR
                ) + " Expire"
            }
            6 -> {
                val it = target as FloatLoginActivity
                it.finish()
                return Unit
            }
            7 -> {
                val it = target as FloatLogoutTipsActivity
                it.finish()
                return Unit
            }
            8 -> {
                val it = target as GachaResultActivity
                it.finish()
                return Unit
            }
            9 -> {
                val it = target as MainActivity
                val currentTime = System.currentTimeMillis()
                // A second back press within two seconds quits the app.
                if ((currentTime - it.elapsed) < 2000) {
                    it.finish()
                    exitProcess(/* status = */ 0)
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("click again to finish")
                    it.elapsed = currentTime
                }
                return Unit
            }
            10 -> {
                val it = target as MatchActivity
                app.analytics.ChannelRegistry.sendDefault(OnCharacterMatchStartChat(it.character?.id ?: "error"))
                // Routes to the chat page with the matched character's botId and isSelf flag, then
                // closes the match screen.
                val postcard = com.wyjson.router.GoRouter.getInstance().build("/pages/chat")
                postcard.extras.putString("botId", it.character!!.botId)
                postcard.extras.putBoolean("isSelf", it.character!!.isSelf)
                postcard.go()
                it.finish()
                return Unit
            }
            11 -> {
                val it = target as RechargeActivity
                // The value held by lazyState is cast to PurchaseViewModel2 and asked to refresh.
                val vm = (it.lazyState.value as PurchaseViewModel2)
                vm.refresh()
                return Unit
            }
            12 -> {
                val density = target as androidx.compose.ui.unit.Density
                // Converts 100dp to pixels with this density. At a density of 2.0, the result is
                // 200f.
                return density.run { Dp(100.toFloat()).toPx() }
            }
            13 -> {
                val registry = target as ContentRegistry
                // Clearing started first makes later calls do nothing until something sets it to
                // true again.
                if (registry.started) {
                    registry.started = false

                    val map = registry.entries
                    val canSaveToBundle = registry.saveableStates
                    val savedStateHolder = registry.savedStateHolder

                    // Pending removals are dropped from both maps before the sync loop, so those
                    // keys are never looked up.
                    if (canSaveToBundle) {
                        for (key in registry.pendingRemovals) {
                            map.remove(key)
                            savedStateHolder.remove(key)
                        }
                    }
                    // Push the current entry values into their bound states.
                    for ((key, savedValue) in savedStateHolder) {
                        // Each key still in savedStateHolder must exist in entries. Otherwise
                        // checkNotNull throws IllegalStateException.
                        val entry = checkNotNull(map[key])
                        entry as CacheEntry
                        savedValue as EntryBinding
                        savedValue.dataState.value = entry.data
                        savedValue.contentState.value = entry.content
                    }
                }
                return Unit
            }
            14 -> {
                val e = target as ClockInLambda
                // Wraps the lambda's result in Compose state with structural equality, so writing
                // an equal value does not notify readers.
                return mutableStateOf(e.invoke(), structuralEqualityPolicy())
            }
            15 -> {
                val dialog = target as SpeechManager2
                // The null-safe calls and the resets that follow mean a second call finds nothing
                // to release.
                dialog.recorder?.release()
                dialog.stream?.closeSend()
                dialog.recorder = null
                dialog.stream = null
                return Unit
            }
            18 -> {
                val it = target as androidx.compose.foundation.layout.PaddingValues
                // Doubles the top padding and adds 8dp. For example, 24dp becomes 56dp.
                return Dp(it.calculateTopPadding().value * 2 + 8)

            }
            19 -> {
                val it = target as DialogStack?
                it?.addContent(IconStyles.DEFAULT)

                return Unit
            }
            21 -> {
                val it = target as ChatListViewModel
                // Runs StartupJobs in the view model's scope, so it is cancelled when that scope
                // is cleared.
                CoroutineBuildersShim.launch(it.viewModelScope, null, null, StartupJobs(it, null), 3)
                return Unit
            }
            22 -> {
                val it = target as ConfigValueProvider
                // Calls the provider only for its side effect and discards any result.
                it.invoke()
                return Unit
            }
            23 -> {
                val it = target as CharacterCreateViewModel
                // Runs RefreshCollector in the view model's scope, in the same way as the chat
                // list case.
                CoroutineBuildersShim.launch(it.viewModelScope, null, null, RefreshCollector(it, null), 3)
                return Unit
            }
            25 -> {
                (target as CharacterViewModel).reload()
                return Unit
            }
            27 -> {
                (target as GachaRewardViewModel).loadCards()
                return Unit
            }
            else -> return kotlin.collections.listOf(target as coil3.decode.BlackholeDecoder.Factory)
        }
    }
}
