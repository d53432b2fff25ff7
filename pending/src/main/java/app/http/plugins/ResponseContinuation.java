/*
 * Resume frame for CallValidator.handleResponse. It records the resumed value, sets the sign bit
 * of flags, and re-enters handleResponse with a null response and itself.
 */
package app.http.plugins;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Slots for a response and an Iterator that outlive a suspension; nothing in this class sets
     * them.
     */
    public responses.HttpResponse request;
    public final CallValidator owner;
    public Iterator iterator;
    public int flags;

    public ResponseContinuation(CallValidator validator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = validator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return CallValidator.handleResponse(this.owner, null, this);
    }
}
