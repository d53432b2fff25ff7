/*
 * Captures suspended state for BackgroundHelper.awaitRetry. On resumption invokeSuspend stores the
 * incoming value in result, sets the sign bit of label, and calls awaitRetry again with a null
 * first argument and itself as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import helpers.BackgroundHelper;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public RetryContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackgroundHelper.awaitRetry(null, this);
    }
}
