/*
 * Runs one first-page load for a genre class between setting and clearing isLoadingState. A
 * success goes on to LoadMoreCoroutine2, and a failure becomes a log line plus an IdleState(1)
 * entry in endReached.
 */
package app.chat

/**
 * Loads the first page of one genre class into the view model's cache. The loading flag is on
 * while it runs; a failure marks the class idle, as a failed load does elsewhere.
 */
class ClassIdLoadLoader(private val viewModel: LoadMoreViewModel, private val classId: String) {
    suspend fun invoke() {
        viewModel.isLoadingState.value = true
        // runCatching catches every Throwable from GenreListLoader, cancellation included, so a
        // thrown load always lands in onFailure.
        runCatching { GenreListLoader(viewModel, classId, null).invoke() }
            .onSuccess { LoadMoreCoroutine2(viewModel, classId).invoke(it) }
            .onFailure {
                com.blankj.utilcode.util.LogUtils.e("getClassList: ${it.message}")
                viewModel.endReached[classId] = IdleState(1)
            }
        viewModel.isLoadingState.value = false
    }
}
