package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.MainApiHolder
import com.example.ai.model.dto.LoadMoreRespModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class LoadMoreViewModel(val mainRepo: MainApiHolder) : ViewModel() {
    /**
     * Loading flag that starts as false.
     */
    val isLoadingState = mutableStateOf(false, structuralEqualityPolicy)

    /** 已无更多数据的 key */
    val endReached = androidx.compose.runtime.snapshots.SnapshotStateMap<String, NoMoreData>()
    val loadingEvents = androidx.compose.runtime.snapshots.SnapshotStateList<String, LoadingEvent>()
    val errorEvents = androidx.compose.runtime.snapshots.SnapshotStateList<String, ErrorEvent>()
    /** 按 key 合并后的分页数据 */
    val loadMoreCache = androidx.compose.runtime.snapshots.SnapshotStateMap<String, LoadMoreRespModel>()


    init {
        // Loading starts as soon as the view model is created.
        viewModelScope.launch(block = LoadMoreInitBlock(this, null))
    }
}
