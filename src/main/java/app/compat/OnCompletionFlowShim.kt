package app.compat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * The flow operator onCompletion as a class: runs action after upstream completes, with the cause
 * or null.
 */
@Suppress("UNCHECKED_CAST")
class OnCompletionFlowShim(upstream: Flow<Any?>, action: Function3<*, *, *, *>) : Flow<Any?> by
    upstream.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
