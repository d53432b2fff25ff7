/*
 * A suspend block that fills in a default gender once. When $getValue returns an empty list for
 * the gender key, it stores the first entry of $attributes under that key through $setValue. It
 * does no suspending work, so it completes in the call that starts it and leaves a non-empty
 * gender untouched.
 */
package app.character.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultGenderSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $getValue;
    public final Function2 $setValue;
    public final List $attributes;

    public DefaultGenderSetter(Function1 function1, Function2 function2, List list, Continuation continuation) {
        super(2, continuation);
        this.$getValue = function1;
        this.$setValue = function2;
        this.$attributes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored here; only the three captured values are copied into the
        // new instance.
        Function2 function2 = this.$setValue;
        List list = this.$attributes;
        return new DefaultGenderSetter(this.$getValue, function2, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultGenderSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Without a chosen gender, the first available attribute becomes the default.
        if (((List) this.$getValue.invoke("gender")).isEmpty()) {
            // take(1) makes a one-item list, so [female, male] gives [female]. An empty
            // $attributes gives an empty list, which is still stored.
            List listF0 = kotlin.collections.CollectionsKt.take((Iterable) this.$attributes, 1);
            this.$setValue.invoke("gender", listF0);
        }
        return Unit.INSTANCE;
    }
}
