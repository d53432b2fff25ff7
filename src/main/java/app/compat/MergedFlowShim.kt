/*
 * Picks one operator flow at construction from the argument order and delegates every collect to
 * it. The choice is therefore made once per instance and never revisited.
 */
package app.compat

import kotlin.jvm.internal.FunctionBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The flow operators onStart, onEach and catch, which the shrinker merged into one class, told
 * apart by its arguments: (action, upstream) is onStart; (upstream, action) is catch when the
 * action takes the collector, the cause and the continuation, else onEach.
 */
@Suppress("UNCHECKED_CAST")
class MergedFlowShim(first: Any?, second: Any?) : Flow<Any?> by
    if (first is Flow<*>) {
        val upstream = first as Flow<Any?>
        /**
         * Arity comes from the function object itself when it has one, so a class implementing
         * several FunctionN interfaces is still judged by its own arity. Other objects fall back
         * to the Function3 test.
         */
        val catches = if (second is FunctionBase<*>) second.arity == 3 else second is Function3<*, *, *, *>
        if (catches) upstream.catch(second as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        else upstream.onEach(second as suspend (Any?) -> Unit)
    } else {
        (second as Flow<Any?>).onStart(first as suspend FlowCollector<Any?>.() -> Unit)
    }
