/*
 * Three-argument suspend handler that sets the owning CharacterViewModel's isLoading value to
 * false. invoke ignores its first two arguments, builds a fresh instance on the given continuation
 * and runs it at once.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ClearLoadingAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects one of the merged handler bodies; every variant clears the loading flag.
    public final int variant;
    public final CharacterViewModel owner;

    public ClearLoadingAction(CharacterViewModel owner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        Continuation continuation2 = (Continuation) continuation;
        // Variant 0 is kept, and every other value (for example 5) becomes 1 in the new instance.
        switch (this.variant) {
            case 0:
                return new ClearLoadingAction(this.owner, continuation2, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new ClearLoadingAction(this.owner, continuation2, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This runs only after throwOnFailure, so a failed resume result throws before the flag is
        // cleared.
        this.owner.isLoading().setValue(false);
        return Unit.INSTANCE;
    }
}
