/*
 * Handles one emitted index: on a forward move it launches a HomeSlideAdLoader job and, when few
 * items remain, calls onLoadMore. Each emission runs on a fresh instance from create. The shared
 * lastIndex holder therefore carries the previous index from one emission to the next.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package chat.ui

import app.ads3.AdLoadScheduler
import app.ads3.HomeSlideAdLoader
import com.example.ai.model.dto.GlobalConfigModel
import app.analytics.ConfigRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

// Requests more items once the visible index moves forward close to the end of the list
class LoadMoreOnSlide(
    continuation: Continuation<Any?>?,
    val lastIndex: Ref.IntRef,
    val state: MutableState<*>,
    val canLoadMore: Boolean,
    val onLoadMore: () -> Unit
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var index: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loadMore = canLoadMore
        val callback = onLoadMore
        val lambda = LoadMoreOnSlide(completion as Continuation<Any?>, lastIndex, state, loadMore, callback)
        lambda.index = value
        return lambda
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as LoadMoreOnSlide).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        // The emitted value must be a Number. It is compared with the last index, which starts at
        // 0, so a first index of 0 never counts as forward.
        val current = (index as Number).toInt()
        val lastIndex = this.lastIndex
        if (current > lastIndex.element) {
            // The ad load is launched on every forward move, whether or not more items are
            // requested below.
            app.compat.CoroutineBuildersShim.launch(AdLoadScheduler, null, null, HomeSlideAdLoader("sliding", null), 3)
            val model: GlobalConfigModel? = app.analytics.ConfigRepository.getConfig()
            val slideLoadMoreCount = model?.slideLoadMoreCount
            // The threshold comes from slideLoadMoreCount, falling back to 10 when the config or
            // the field is null.
            val loadMoreTriggerThreshold: Int = if (model != null && slideLoadMoreCount != null) slideLoadMoreCount else 10
            val c = state
            // Example: with 30 items, threshold 10 and index 21, 30 - 21 = 9 is below 10, so more
            // items are requested. At index 20 the difference is 10, so nothing happens. An empty
            // list or canLoadMore false also blocks the request.
            if ((c.value as List<*>).size - current < loadMoreTriggerThreshold && !(c.value as Collection<*>).isEmpty() && canLoadMore) {
                onLoadMore.invoke()
            }
        }
        // Updated on every emission, backward moves included, so only a move past the latest index
        // counts as forward.
        lastIndex.element = current
        return Unit
    }
}
