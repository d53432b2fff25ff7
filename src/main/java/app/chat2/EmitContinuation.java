/*
 * Continuation that keeps its resume result and a label, and on resumption calls the
 * ResultCollector's emit again with null and itself.
 */
package app.chat2;

import app.unlock.ResultCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector flow;

    public EmitContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.flow = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so label 1 becomes 0x80000001 and the lower bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
