package app.coroutine;

import continuations.Continuation2;
import coroutines.ContinuationBase;
import helpers.BackgroundHelper;

/**
 * Continuation state for a suspended retry wait.
 */
public final class RetryContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public RetryContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells awaitRetry it is being resumed rather than entered fresh.
        this.label |= Integer.MIN_VALUE;
        return BackgroundHelper.awaitRetry(null, this);
    }
}
