/*
 * Launches, without suspending, a collection in scope that hands each new currentPage to
 * PageChangeEmitter until scope is cancelled.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

fun PagerStateCollector(
	scope: CoroutineScope,
	pagerState: PagerState,
	collector: MutableSharedFlow<Any>,
) {
	// Outlives single emissions so the previous title is available for exit events.
	val lastTitle = Ref.ObjectRef<String?>()

	snapshotFlow { pagerState.currentPage }
		.onEach { page ->
			PageChangeEmitter(page, pagerState, collector, lastTitle)
		}
		.launchIn(scope)
}
