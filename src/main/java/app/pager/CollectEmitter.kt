package app.pager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Emite no fluxo o valor produzido por [function].
fun <T> CollectEmitter(function: suspend FlowCollector<T>.() -> T): Flow<T> = flow {
	// Emits exactly one value, the result of function, and then the flow completes.
	emit(function(this))
}
