package app.http.plugins;

import coroutines.BaseContinuation;

/**
 * Saved state for a suspended `CallValidator.interceptRequest`.
 */
public final class RequestInterceptContinuation extends BaseContinuation {
    public Object result;
    public final CallValidator owner;
    public int flags;

    public RequestInterceptContinuation(CallValidator validator, BaseContinuation continuation) {
        super(continuation);
        this.owner = validator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.flags |= Integer.MIN_VALUE;
        // Both null arguments mean the resumed call relies on state saved in this object.
        return CallValidator.interceptRequest(this.owner, null, null, this);
    }
}
