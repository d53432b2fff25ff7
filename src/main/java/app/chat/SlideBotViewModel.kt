/*
 * Backs the SlideBot screen. On construction it starts a slide refresh, then collects in
 * viewModelScope a merged flow built from the default analytics channel and ErrorRecovery, so both
 * stop when the ViewModel is cleared.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat3.MainApiHolder
import com.blankj.utilcode.util.SPUtils
import app.pager.EmptyBalance
import app.pager.InitialCounterValue
import app.pager.BalanceState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** SlideBot 页面的 ViewModel */
class SlideBotViewModel(val mainRepo: MainApiHolder) : ViewModel() {

    /**
     * Starts as EmptyBalance; structural equality suppresses updates to an equal value.
     */
    @JvmField
    val isLoadingState = mutableStateOf<BalanceState>(EmptyBalance, structuralEqualityPolicy())

    /**
     * Read once at construction; a missing or blank stored id becomes null.
     */
    val lastSlideBotId: String? =
            com.blankj.utilcode.util.SPUtils.getInstance("")
                    .getString("LAST_SLIDE_BOT_ID")
                    ?.takeIf { it.isNotBlank() }

    @JvmField
    var fetchJob: kotlinx.coroutines.Job? = null

    init {
        // The refresh is launched before the flow collection is set up.
        fetchSlides()
        app.compat.MergedFlowShim(app.compat.MergedFlowShim(app.analytics.ChannelRegistry.defaultChannel, InitialCounterValue(3, null, 0)), ErrorRecovery(this, null))
            .launchIn(viewModelScope)
    }

    /** 刷新数据 */
    fun fetchSlides(): Job {
        // Each call launches a new RefreshChat and returns its Job; earlier jobs are not cancelled
        // here.
        return app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, RefreshChat(this, null), 3)
    }

}
