/*
 * Publishes pager page events to composables: PagerContent fills one remembered shared flow
 * through PagerStateCollector and provides it via LocalPagerState, which SetPagerEffect collects.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object PagerComposables {

	/** CompositionLocal que expõe o fluxo de eventos de página dessa instância. */
	val LocalPagerState = staticCompositionLocalOf<SharedFlow<Any>> {
		// Thrown when the local is read outside any PagerContent.
		error("No pager state")
	}

	/** Executa [block] para cada evento de página recebido. */
	@Composable
	fun SetPagerEffect(block: (Any) -> Unit) {
		val collector = LocalPagerState.current
		// Keyed on block, so a new lambda restarts collection; replay = 1 then redelivers the
		// latest event.
		LaunchedEffect(block) {
			collector.collect { block(it) }
		}
	}

	@Composable
	fun PagerContent(
		pagerState: PagerState,
		content: @Composable () -> Unit,
	) {
		val collector = remember { MutableSharedFlow<Any>(replay = 1) }

		// Starts once when PagerContent enters composition and is cancelled when it leaves.
		LaunchedEffect(Unit) {
			PagerStateCollector(this, pagerState, collector)
		}

		CompositionLocalProvider(LocalPagerState provides collector, content = content)
	}
}
