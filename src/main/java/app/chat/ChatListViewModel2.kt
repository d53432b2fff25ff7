/*
 * Holds chat-list state, loads chats on creation and on demand, and reports whether a rewarded-ad
 * unlock is available for a key. Construction starts an event-flow collection tied to
 * viewModelScope, then the first chat refresh.
 */
package app.chat

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.RewardedAdHolder
import app.analytics.ChannelRegistry
import app.analytics.RemoteConfig
import app.chat3.ChatRepository
import app.pager.InitialCounterValue
import app.ui.chat.ConfigValueSupplier
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ChatListViewModel2(val chatsRepo: ChatRepository) : ViewModel() {

    val unlockCount = mutableIntStateOf(0)
    val pendingCount = mutableIntStateOf(0)
    @Suppress("UNCHECKED_CAST")
    val rewardedAds: Lazy<RewardedAdHolder> = lazy(ConfigValueSupplier(10)) as Lazy<RewardedAdHolder>

    init {
        // Errors in the event flow are handled before ChatStateWatcher, and collection stops
        // when viewModelScope is cleared.
        app.compat.MergedFlowShim(app.compat.MergedFlowShim(app.analytics.ChannelRegistry.defaultChannel, InitialCounterValue(3, null, 0)), ChatStateWatcher(this, null))
            .launchIn(viewModelScope)
        refreshChats()
    }

    /** True when no loaded ad unit matches the unit configured for "<key>_count". */
    suspend fun isUnlockAvailable(key: String): Boolean {
        // A null pool counts as empty, so the method returns true. For key "chat", each pair's
        // first value is compared with the unit ID configured for "chat_count", and blank IDs
        // never match.
        val list = rewardedAds.value.adMobRewardedPool.flow.value
        return !(list ?: emptyList()).any { pair ->
            RemoteConfig.getAdsConfig("${key}_count").unitId == pair.first && !pair.first.isNullOrBlank()
        }
    }

    fun refreshChats() {
        // Each call launches a new load, and earlier loads are not cancelled.
        viewModelScope.launch { ParallelLoadCoroutine(this@ChatListViewModel2).run { invoke() } }
    }
}
