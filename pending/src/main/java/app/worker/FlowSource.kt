/*
 * Turns one of several sources into a single Flow of untyped values: the constructors store a
 * source and a mode, and collect chooses how to read that source each time it is collected. Modes
 * 1 and 2 wrap the downstream collector before collecting the stored flow.
 */
package app.worker

import app.collectors.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

class FlowSource : Flow<Any?> {

    // 0 combines an array of flows, 1 and 2 forward another flow, 3 runs a flow block
    val mode: Int
    val flows: Any?

    constructor(flows: Any?, mode: Int) {
        this.mode = mode
        this.flows = flows
    }

    /**
     * The block is stored with mode 3, so collect takes the else branch and builds a new cold flow
     * on every collection.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        mode = 3
        flows = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {

        when (mode) {
            0 -> combineTransform(*(flows as Array<out Flow<Any?>>)) { constraints ->
                with(SuspendingBlock) { emitFirstConstraint(constraints) }
            }.collect(collector)
            1 -> (flows as FlowSource).collect(ForwardingCollector(collector, 3))
            2 -> (flows as Flow<Any?>).collect(ForwardingCollector(collector, 6))
            else -> flow(flows as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }

    }

}
