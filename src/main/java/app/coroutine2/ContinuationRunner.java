/*
 * A suspend lambda that calls the captured action once with the captured product details, then
 * completes with Unit. invoke builds a fresh copy through create, bound to the given continuation,
 * and runs its body at once, so invoke never runs the stored instance itself.
 */
package app.coroutine2;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ContinuationRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $action;
    public final ProductDetails $target;

    public ContinuationRunner(Function1 function1, ProductDetails productDetail, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.$action = function1;
        this.$target = productDetail;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ContinuationRunner(this.$action, this.$target, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContinuationRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it and the action is never
        // called.
        ResultKt.throwOnFailure(result);
        this.$action.invoke(this.$target);
        return Unit.INSTANCE;
    }
}
