/*
 * Coroutine that sets the soft input mode on inputWindow when launched, but only if both windows
 * are non-null. It does not suspend and changes nothing else. window is only checked for null, and
 * create and invoke give each launch its own instance.
 */
package app.lifecycle;

import android.view.Window;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SoftInputModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Window window;
    public final Window inputWindow;

    public SoftInputModeCoroutine(Window window, Window inputWindow, Continuation continuation) {
        super(2, continuation);
        this.window = window;
        this.inputWindow = inputWindow;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SoftInputModeCoroutine(this.window, this.inputWindow, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SoftInputModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        Window window = this.window;
        // If either window is null, the mode stays as it was and the coroutine still completes
        // with Unit.
        if (window != null) {
            Window inputWindow = this.inputWindow;
            if (inputWindow != null) {
                // 48 = SOFT_INPUT_ADJUST_NOTHING
                inputWindow.setSoftInputMode(48);
            }
        }
        return Unit.INSTANCE;
    }
}
