/*
 * Keeps the suspension state for ResultCollector.emit. On resume it stores the result in value,
 * sets the high bit of label while keeping its low bits, and calls emit again with a null element
 * and itself.
 */
package app.chat;

import app.unlock.ResultCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public final ResultCollector collector;
    public int label;
    public Object value;

    public CollectorContinuation(ResultCollector resultCollector, Continuation continuation) {
        super(continuation);
        this.collector = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object emit;
        this.value = result;
        this.label |= 0x80000000;
        emit = this.collector.emit(null, this);
        return emit;
    }
}
