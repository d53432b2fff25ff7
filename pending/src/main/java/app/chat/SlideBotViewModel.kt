package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat3.MainApiHolder
import com.blankj.utilcode.util.SPUtils
import app.pager.EmptyBalance
import app.pager.FlowErrorBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** SlideBot 页面的 ViewModel */
class SlideBotViewModel(val mainRepo: MainApiHolder) : ViewModel() {

    val isLoadingState = mutableStateOf(EmptyBalance.value, structuralEqualityPolicy)

    /**
     * Read once at construction; a blank stored value is treated as absent.
     */
    val lastSlideBotId: String? =
            com.blankj.utilcode.util.SPUtils.getInstance("")
                    .getString("LAST_SLIDE_BOT_ID")
                    ?.takeIf { it.isNotBlank() }

    var fetchJob: kotlinx.coroutines.Job? = null

    /**
     * Starts the first fetch before subscribing to default channel events.
     */
    init {
        fetchSlides()
        app.analytics.ChannelRegistry.defaultChannel
            .catch(FlowErrorBlock(3, null, 0))
            .onEach(SlideEventBlock(this, null))
            .launchIn(viewModelScope)
    }

    /** 刷新数据 */
    fun fetchSlides(): Job {
        return viewModelScope.launch(block = FetchSlidesBlock(this, null))
    }

}
