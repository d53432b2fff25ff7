/*
 * Flow stage that writes each received value straight into one Compose MutableState fixed at
 * construction. There is no cast or check, so any value, null included, is stored.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValueSetterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MutableState target;

    public ValueSetterCoroutine(MutableState characterStateFlow, Continuation continuation) {
        super(2, continuation);
        this.target = characterStateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The target is shared by every instance made from this one, so all emissions write the
        // same state.
        ValueSetterCoroutine coroutine = new ValueSetterCoroutine(this.target, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ValueSetterCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object value = this.value;
        MutableState characterStateFlow = this.target;
        // Setting a Compose MutableState notifies its snapshot readers, so composables that read
        // it recompose with the new value.
        characterStateFlow.setValue(value);
        return Unit.INSTANCE;
    }
}
