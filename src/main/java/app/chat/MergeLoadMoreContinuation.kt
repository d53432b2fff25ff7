package app.chat

import com.example.ai.model.dto.LoadMoreRespModel

/** Merges a loaded page into the cache and marks the end when the page is empty */
internal fun mergeLoadMoreContinuation(result: LoadMoreRespModel, vm: LoadMoreViewModel, cacheKey: String) {
    // The first page for a key is stored as is; later pages are appended after the cached items.
    val existing = vm.loadMoreCache[cacheKey]
    if (existing == null) {
        vm.loadMoreCache[cacheKey] = result
    } else {
        val merged = existing.items + result.items
        vm.loadMoreCache[cacheKey] = result.copy(items = merged)
        // An empty page still replaces the cached entry with the merged list, then marks the key
        // as ended.
        if (result.items.isEmpty()) {
            vm.endReached[cacheKey] = NoMoreData
        }
    }
}
