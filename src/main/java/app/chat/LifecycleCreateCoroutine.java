/*
 * Suspend lambda that reacts to a captured lifecycle event. Only ON_CREATE makes it call reload on
 * the captured CharacterViewModel; every other event leaves it idle. create copies the event and
 * view model into a fresh instance and drops the scope, while invoke casts its first argument to
 * CoroutineScope. The body never suspends and returns Unit.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleCreateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.Lifecycle.Event lifecycle;
    public final CharacterViewModel loader;

    public LifecycleCreateCoroutine(androidx.lifecycle.Lifecycle.Event lifecycle, CharacterViewModel loader, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.loader = loader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new LifecycleCreateCoroutine(lifecycle, loader, completion);
    }

    @Override
    public final Object invoke(Object scope, Object arg) {
        return ((LifecycleCreateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // A Java switch on an enum throws NullPointerException when the value is null, so
        // lifecycle must be non-null.
        switch (lifecycle) {
            case ON_CREATE:
                loader.reload();
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
