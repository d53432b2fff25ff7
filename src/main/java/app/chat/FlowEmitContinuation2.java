/*
 * Holds the suspension state of ResultCollector.emit. On resume it saves the result and calls emit
 * again with itself, so the call picks up at its saved step.
 */
package app.chat;

import app.unlock.ResultCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector collector;

    public FlowEmitContinuation2(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.collector = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the saved step in the lower
        // bits.
        this.label = Integer.MIN_VALUE | this.label;
        return this.collector.emit(null, this);
    }
}
