/*
 * A Flow over a StateFlow whose collect forwards every item through a ResultCollector, with the
 * ResultCollector's second argument chosen by index.
 */
package app.chat;

import app.unlock.ResultCollector;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Index values 0, 1 and 2 pick modes 1, 2 and 4; any other value, including a negative one,
     * picks 5.
     */
    public final int index;
    public final kotlinx.coroutines.flow.StateFlow flow;

    public IndexedFlow(kotlinx.coroutines.flow.StateFlow flow, int i) {
        this.index = i;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Each variant wraps the collector with a different mode.
        switch (this.index) {
            case 0: {
                ResultCollector resultCollector = new ResultCollector(collector, 1);
                this.flow.collect(resultCollector, continuation);
                // A StateFlow's collect never completes normally, so it either suspends or throws;
                // returning COROUTINE_SUSPENDED matches the suspended case. The same holds in
                // every branch.
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                ResultCollector resultCollector = new ResultCollector(collector, 2);
                this.flow.collect(resultCollector, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                ResultCollector resultCollector = new ResultCollector(collector, 4);
                this.flow.collect(resultCollector, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                ResultCollector resultCollector = new ResultCollector(collector, 5);
                this.flow.collect(resultCollector, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
