/*
 * Coroutine that copies the screen's isLoading value into a LoadingState once per launch. True
 * turns loading on, and false turns it off only if it was on. create and invoke give each launch a
 * fresh instance sharing the same screen and state.
 */
package app.lifecycle;

import app.clockin.ui.ClockInScreen;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ModeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClockInScreen screen;
    public final LoadingState loadingState;

    public ModeSyncCoroutine(ClockInScreen screen, LoadingState loadingState, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.loadingState = loadingState;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ModeSyncCoroutine(this.screen, this.loadingState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ModeSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Unboxing throws NullPointerException if isLoading holds null.
        boolean isLoading = (Boolean) this.screen.isLoading.getValue();
        LoadingState loadingState = this.loadingState;
        // The flag is checked first, so onHide runs only on a real change from on to off. For
        // example, isLoading false with the flag true calls hideLoading, while false with false
        // does nothing.
        if (isLoading) {
            loadingState.showLoading();
        } else if ((Boolean) loadingState.loadingFlag.getValue()) {
            loadingState.hideLoading();
        }
        return Unit.INSTANCE;
    }
}
