/*
 * Holds Compose-observable state for paged loading. Banners and genre classes are loaded once at
 * creation. Per-key page caches and end markers are filled by mergeLoadMoreContinuation.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.MainApiHolder
import com.example.ai.model.dto.LoadMoreRespModel
import com.example.ai.model.dto.genres.GenresBannerRespModel
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class LoadMoreViewModel(val mainRepo: MainApiHolder) : ViewModel() {
    /**
     * With structural equality, setting an equal value does not notify readers.
     */
    val isLoadingState = mutableStateOf(false, structuralEqualityPolicy())

    /** 已无更多数据的 key */
    val endReached = androidx.compose.runtime.snapshots.SnapshotStateMap<String, ActionListener>()
    val genreClasses = androidx.compose.runtime.snapshots.SnapshotStateList<GenresBannerRespModel.GenresClassModel>()
    val banners = androidx.compose.runtime.snapshots.SnapshotStateList<GenresBannerRespModel.GenresBannerModel>()
    /** 按 key 合并后的分页数据 */
    val loadMoreCache = androidx.compose.runtime.snapshots.SnapshotStateMap<String, LoadMoreRespModel>()


    init {
        // Runs once per ViewModel; the load is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // A failed load leaves both lists empty; it is only logged.
            runCatching { GenresBannerCoroutine(this@LoadMoreViewModel).invoke() }
                .onSuccess {
                    // addAll appends, so both lists keep the response order and are filled only by
                    // this single load.
                    banners.addAll(it.banner)
                    genreClasses.addAll(it.classData)
                }
                .onFailure { com.blankj.utilcode.util.LogUtils.e("getClassTop: ${it.message}") }
        }
    }
}
