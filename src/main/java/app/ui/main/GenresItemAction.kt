/*
 * Callback that loads the next page of one genre class. It sets the class's endReached entry to
 * the loading marker before launching, so the footer shows the spinner at once. The fetch runs in
 * the view model's scope and works from the class id alone. On failure, the entry is set to idle
 * at page 1.
 */
package app.ui.main

import androidx.lifecycle.viewModelScope
import app.chat.LoadingMoreState
import app.chat.IdleState
import app.chat.LoadMoreGenresCoroutine
import app.chat.LoadMoreViewModel
import app.chat.mergeLoadMoreContinuation
import com.example.ai.model.dto.genres.GenresBannerRespModel
import kotlinx.coroutines.launch

/**
 * Load-more of a genre tab's list (kind 0): marks the class loading, fetches the page after the
 * cached one's last bot and merges it into the cache. Then the class is idle again, or at its end
 * when the page came back empty; a failure leaves it idle.
 */
class GenresItemAction(
    private val kind: Int,
    private val viewModel: LoadMoreViewModel,
    private val tab: GenresBannerRespModel.GenresClassModel,
) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? {
        val classId = tab.classId
        viewModel.endReached[classId] = LoadingMoreState.instance
        viewModel.viewModelScope.launch {
            runCatching { LoadMoreGenresCoroutine(viewModel, classId).invoke() }
                .onSuccess {
                    mergeLoadMoreContinuation(it, viewModel, classId)
                    // The entry is removed only while it still holds the loading marker, so any
                    // other state written during the merge is kept; removal makes GenresTabAction
                    // report idle again.
                    if (viewModel.endReached[classId] === LoadingMoreState.instance) viewModel.endReached.remove(classId)
                }
                .onFailure { viewModel.endReached[classId] = IdleState(1) }
        }
        return Unit
    }
}
