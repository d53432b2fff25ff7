package app.http.plugins;

import java.util.Iterator;

import coroutines.BaseContinuation;

/**
 * Saved state for a suspended `CallValidator.handleResponse`, including the response and the
 * position of its iterator.
 */
public final class ResponseContinuation extends BaseContinuation {
    public Object result;
    public responses.HttpResponse request;
    public final CallValidator owner;
    public Iterator iterator;
    public int flags;

    public ResponseContinuation(CallValidator validator, BaseContinuation continuation) {
        super(continuation);
        this.owner = validator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed, not started fresh.
        this.flags |= Integer.MIN_VALUE;
        return CallValidator.handleResponse(this.owner, null, this);
    }
}
