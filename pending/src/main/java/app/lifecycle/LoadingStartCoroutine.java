package app.lifecycle;

import continuation.Continuation2;
import coroutinebase.SuspendLambda;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

/**
 * Launched to show the loading indicator; it never hides it and does not suspend.
 */
public final class LoadingStartCoroutine extends SuspendLambda implements Function2 {

    public final LoadingState loadingState;

    public LoadingStartCoroutine(LoadingState loadingState, Continuation2 continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override // coroutinebase.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadingStartCoroutine(this.loadingState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStartCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutinebase.SuspendLambda
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so showLoading is skipped.
        ResultKt.throwOnFailure(object);
        this.loadingState.showLoading();
        return Unit.INSTANCE;
    }
}
