/*
 * Keeps the suspended state of a WorkUiHelpers.execute call, with the engine and request in L$0
 * and L$1; resuming stores the result, sets the sign bit of label and calls execute again with
 * this object.
 */
package app.engine;

import androidx.work.WorkUiHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.RequestData;

public final class SuspendContinuation extends ContinuationImpl {
    public Engine L$0;
    public RequestData L$1;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = (this.label | Integer.MIN_VALUE);
        return WorkUiHelpers.execute(null, null, this);
    }
}
