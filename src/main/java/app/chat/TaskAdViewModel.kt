/*
 * Tracks the daily task list and runs the rewarded-ad task. taskState starts as TasksLoading and
 * is filled by LoadFlowCollector each time loadTasks runs. findAdTask reads the task_adVideo entry
 * only once the state is ClockInSuccess, and isAdsEnable, adsRewardCoins and showAdReward all
 * build on it. Every event on the default analytics channel is traced and passed to
 * handleTaskEvent.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.tasks.TaskModel
import java.util.Calendar
import app.ads.showRewardedAd
import app.ads2.RewardedAdHolder
import app.analytics.ChannelRegistry
import app.analytics.RemoteConfig
import app.chat3.UserRepository
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import app.flow.asState
import app.flow.traceEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 广告任务 ViewModel
 * 
 * 这是处理基于广告任务的 ViewModel。
 */
class TaskAdViewModel(
    val userRepo: UserRepository
) : ViewModel() {

    @JvmField
    val taskState = mutableStateOf<BaseEvent>(TasksLoading)

    init {
        app.analytics.ChannelRegistry.defaultChannel
            .onEach { traceEvent(it) }
            .onEach { handleTaskEvent(it) }
            .launchIn(viewModelScope)
    }

    private val adDependencies by lazy { RewardedAdHolder() }
    val isLoading = adDependencies.loader.state
        .map { it.isLoading }
        .asState(true, viewModelScope)

    fun loadTasks() {
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, LoadFlowCollector(this, null), 3)
    }
    
    fun getTaskState(): BaseEvent = taskState.value
    
    fun showAdReward() {
        val adTask = this.findAdTask()
        if (adTask == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("Ads not available now. Please try later")
            return
        }
        // A status equal to limit is read as today's ad quota being used up.
        if (adTask.status == adTask.limit) {
            com.blankj.utilcode.util.ToastUtils.showShort("No more ads for you, please try tomorrow")
            return
        }
        
        // The counter is read before the ad is shown, and the value written back below is this
        // count plus one.
        val count = TaskCounter.getCounter("task_adVideo", true)
        
        val activity = runCatching {
            com.blankj.utilcode.util.ActivityUtils.getTopActivity()
        }.getOrNull()
        
        if (activity == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("No top activity found")
            return
        }
        
        // A blank unitId counts as missing, so no ad is requested.
        val adKey = RemoteConfig.getAdsConfig("tasks")
            .unitId
            .ifBlank { null } ?: run {
            com.blankj.utilcode.util.ToastUtils.showShort("No reward ad key found")
            return
        }
        
        // loadTasks runs from the ad callback, so the task status is reloaded once the ad reports
        // back.
        showRewardedAd(adDependencies, adKey, activity) {
            loadTasks()
        }
        
        // The key carries the day of the year, so each day keeps its own counter; on day 45 the
        // key ends in _FOR_DAY_45. It is written right after showRewardedAd is called, not when
        // the ad finishes.
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val TODAY = "COUNTER_FOR_task_adVideo_FOR_DAY_$dayOfYear"
        com.blankj.utilcode.util.SPUtils.getInstance("").put(TODAY, count + 1, false)
    }
    
    /** The ad task is listed and today's ad views are not used up (the recharge page's ad entry). */
    fun isAdsEnable(): Boolean {
        val adTask = findAdTask() ?: return false
        return adTask.status != adTask.limit
    }

    fun isAdsLoading(): Boolean = isLoading.value

    /** Coins one watched ad brings, 0 while the ad task is not loaded. */
    fun adsRewardCoins(): Int = findAdTask()?.addCoins ?: 0

    /**
     * Returns null until the tasks have loaded as ClockInSuccess. Otherwise it returns the first
     * task whose taskId is task_adVideo.
     */
    fun findAdTask(): TaskModel? {
        return (getTaskState() as? ClockInSuccess)?.tasks?.find { (it as TaskModel).taskId == "task_adVideo" } as TaskModel?
    }
    
}
