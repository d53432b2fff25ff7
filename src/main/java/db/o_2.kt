package db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * The shrunk onCompletion flow: runs action after upstream completes, with the cause or null.
 */
@Suppress("UNCHECKED_CAST")
class o_2(upstream: Flow<Any?>, action: Function3<*, *, *, *>) : Flow<Any?> by
    upstream.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
