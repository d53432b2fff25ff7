/*
 * Coroutine body that turns the loading indicator on. When launched in a scope, it sets the
 * LoadingState flag to true and finishes without suspending. invoke gets a fresh copy bound to the
 * given continuation through create and runs it, so each launch has its own state machine and
 * shares only the LoadingState.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadingStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoadingState loadingState;

    public LoadingStartCoroutine(LoadingState loadingState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStartCoroutine(this.loadingState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any state is touched.
        ResultKt.throwOnFailure(object);
        this.loadingState.showLoading();
        return Unit.INSTANCE;
    }
}
