/*
 * Resume frame for CreateState.intercept. On resume it stores the result, sets the sign bit of
 * flags, and calls intercept again with a null request and itself.
 */
package app.http.plugins;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifecycleContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Slot for a CreateState kept across a suspension; it is separate from owner, the object that
     * intercept is called on.
     */
    public CreateState handler;
    public final CreateState owner;
    public int flags;

    public LifecycleContinuation(CreateState createState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = createState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.intercept(null, this);
    }
}
