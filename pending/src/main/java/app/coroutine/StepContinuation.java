/*
 * Carries suspended state for CallFactoryNetworkClient.execute, with owner and input as public
 * slots that stay unset here. On resumption invokeSuspend stores the value in result, sets the
 * sign bit of label, and re-enters execute with three null arguments and itself.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import requests.PendingRequest;

public final class StepContinuation extends ContinuationImpl {

    public PendingRequest owner;

    public Object input;

    public Object result;

    public int label;

    public StepContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }
}
