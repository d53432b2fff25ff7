/*
 * Holds the state for a match-unlock screen: selected character, balance, persistent match and
 * ads-unlock counters, config-derived values and a rewarded-ad state flow. Construction calls
 * refreshData, which runs MatchLoader in viewModelScope. It then merges the default analytics
 * channel with an initial counter value and DataLoadJob, and collects the result for the
 * ViewModel's lifetime.
 */
package app.chat

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.main.MCharacter
import app.ads2.RewardedAdHolder
import app.chat3.CharacterRepository
import app.chat3.MainApiHolder
import app.flow.asState
import app.pager.BalanceState
import app.pager.EmptyBalance
import app.pager.InitialCounterValue
import app.pager.PersistentState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.ui.chat.ConfigValueSupplier

class UnlockViewModel(
    val mainRepo: MainApiHolder,
    private val characterRepo: CharacterRepository
) : ViewModel() {

    /**
     * The derived config value is cast to Boolean, so a non-Boolean value throws
     * ClassCastException on read.
     */
    val isLoading: Boolean
        get() = loadingState.value as Boolean

    val remainingMatchCount: Int
        get() {
            // Negative limits are clamped, e.g. -1 reports 0 remaining matches.
            val limit = matchCounter.state.value
            return if (limit < 0) 0 else limit
        }

    val currentBalance: BalanceState
        get() = balanceState.value

    @JvmField var job: Job? = null
    @JvmField val balanceState = mutableStateOf<BalanceState>(
        EmptyBalance,
        structuralEqualityPolicy()
    )

    val nullableState =
        mutableStateOf<MCharacter?>(null, structuralEqualityPolicy())

    val adsCountState = derivedStateOf(ConfigValueSupplier(18))

    val adsUnlockCounter: PersistentState<Int> =
        PersistentState("ADS_UNLOCK_FOR_MATCH_COUNT", 0)

    private val loadingState = derivedStateOf(ConfigValueSupplier(19))
    /**
     * The default count is read once from the derived config at construction, so later config
     * changes do not alter it.
     */
    val matchCounter: PersistentState<Int> =
        PersistentState("MATCH_COUNT", derivedStateOf(ConfigValueSupplier(17)).value as Int)
    @Suppress("UNCHECKED_CAST")
    val userRepoLazy = lazy(ConfigValueSupplier(20)) as Lazy<RewardedAdHolder>
    var selectedCharacter: MCharacter? = null
    /**
     * Reading userRepoLazy.value here forces the lazy during construction, so userRepoLazy must
     * stay declared above this property.
     */
    val vipStateFlow = IndexedFlow(
            userRepoLazy.value.adMobRewardedPool.flow,
            2
        ).asState(true, viewModelScope)

    init {
        refreshData()
        val eventFlow = app.compat.MergedFlowShim(
            app.analytics.ChannelRegistry.defaultChannel,
            InitialCounterValue(3, null, 0)
        )
        app.compat.MergedFlowShim(eventFlow, DataLoadJob(this, null)).launchIn(viewModelScope)
    }

    /**
     * Each call starts a new MatchLoader and returns its Job so callers can cancel or join it.
     */
    fun refreshData(): Job {
        return app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, MatchLoader(this, null), 3)
    }
}
