/*
 * Continuation used to resume a suspended ResultCollector.emit call, carrying the resume result
 * and a label.
 */
package app.chat;

import app.unlock.ResultCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector collector;

    public FlowEmitContinuation(ResultCollector resultCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets emit tell this resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
