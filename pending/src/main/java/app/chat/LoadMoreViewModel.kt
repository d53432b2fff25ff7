package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.MainApiHolder
import com.example.ai.model.dto.LoadMoreRespModel
import kotlinx.coroutines.launch

class LoadMoreViewModel(val mainRepo: MainApiHolder) : ViewModel() {
    /**
     * Loading flag that starts as false.
     */
    val isLoadingState = X.d_2.N(false, X.Q_2.f)

    /** 已无更多数据的 key */
    val endReached = h0.t<String, NoMoreData>()
    val loadingEvents = h0.q_2<String, LoadingEvent>()
    val errorEvents = h0.q_2<String, ErrorEvent>()
    /** 按 key 合并后的分页数据 */
    val loadMoreCache = h0.t<String, LoadMoreRespModel>()


    init {
        // Loading starts as soon as the view model is created.
        viewModelScope.launch(block = LoadMoreInitBlock(this, null))
    }
}
