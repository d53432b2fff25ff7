package app.chat;

import I1.ResultCollector;
import x9.ContinuationBase;
import v9.Continuation2;

/**
 * A continuation that holds the state needed to resume emit on the collector.
 */
public final class TaskEmitContinuation extends ContinuationBase {
    public Object result;

    public int label;
    public final ResultCollector collector;

    public TaskEmitContinuation(ResultCollector result, Continuation2 completion) {
        super(completion);
        collector = result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that emit is being resumed with this continuation rather than started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        Object obj = collector.emit(null, this);
        return obj;
    }
}
