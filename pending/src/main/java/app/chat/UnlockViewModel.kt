package app.chat

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.ai.model.dto.main.MCharacter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.ui.chat.ConfigValueSupplier

internal class UnlockViewModel(
    private val mainRepo: MainRepository,
    private val characterRepo: CharacterRepository
) : ViewModel() {

    val isLoading: Boolean
        get() = loadingState.value

    val remainingMatchCount: Int
        get() {
            // Negative stored counts are shown as 0.
            val limit = matchCounter.state.value
            return if (limit < 0) 0 else limit
        }

    val currentBalance: BalanceState
        get() = balanceState.value

    private var job: Job? = null
    private val balanceState = mutableStateOf<BalanceState>(
        EmptyBalance,
        structuralEqualityPolicy()
    )

    private val nullableState =
        mutableStateOf<MCharacter?>(null, structuralEqualityPolicy())

    private val adsCountState = derivedStateOf(ConfigValueSupplier(18))

    private val adsUnlockCounter: PersistentState<Int> =
        PersistentState("ADS_UNLOCK_FOR_MATCH_COUNT", 0)

    private val loadingState = derivedStateOf(ConfigValueSupplier(19))
    /**
     * The persisted count is seeded from a derived value read once at construction, so later
     * changes to that source do not reset it.
     */
    private val matchCounter: PersistentState<Int> =
        PersistentState("MATCH_COUNT", derivedStateOf(ConfigValueSupplier(17)).value)
    private val userRepoLazy = lazy(ConfigValueSupplier(20))
    private var selectedCharacter: MCharacter? = null
    /**
     * Reads the user repository eagerly, so the lazy holder is initialised during construction.
     */
    private val vipStateFlow = ComposeUtils.toState(
        IndexedFlow(
            userRepoLazy.value.holder.flow,
            2
        ),
        true,
        viewModelScope
    )

    /**
     * Loads data immediately, then reloads on each channel event; both jobs end with
     * viewModelScope.
     */
    init {
        refreshData()
        val eventFlow = db.q_2(
            app.analytics.ChannelRegistry.defaultChannel,
            InitialCounterValue(3, null, 0)
        )
        db.q_2(eventFlow, DataLoadJob(this, null)).launchIn(viewModelScope)
    }

    fun refreshData(): Job {
        // Each call starts a new coroutine; earlier ones are not cancelled here.
        return viewModelScope.launch(block = RefreshLoop(this, null))
    }
}
