/*
 * Finishes the activity that ActivityUtils reports as topmost and does nothing when there is none;
 * it runs in a coroutine scope and completes without suspending.
 */
package app.chat;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinishActivityAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller supplies the arity here, but create always builds a new instance with arity 2.
     */
    public FinishActivityAction(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new FinishActivityAction(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // getTopActivity may give null when no activity is available, so the finish is skipped
        // rather than throwing.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
