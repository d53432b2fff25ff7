/*
 * Holds the paused state of a ResultCollector.emit call; invokeSuspend records the resumed value,
 * sets the sign bit of label and re-enters emit with this object, passing null as the first
 * argument.
 */
package app.chat;

import app.unlock.ResultCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultCollector collector;

    public EmitContinuation(ResultCollector result, Continuation completion) {
        super(completion);
        collector = result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object obj = collector.emit(null, this);
        return obj;
    }
}
