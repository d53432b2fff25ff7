/*
 * Resume frame for CallValidator.interceptRequest. It records the resumed value in result, sets
 * the sign bit of flags, then calls interceptRequest with its validator, two nulls and itself.
 */
package app.http.plugins;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestInterceptContinuation extends ContinuationImpl {
    public Object result;
    public final CallValidator owner;
    public int flags;

    public RequestInterceptContinuation(CallValidator validator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = validator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return CallValidator.interceptRequest(this.owner, null, null, this);
    }
}
