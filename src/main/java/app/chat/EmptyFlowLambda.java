/*
 * A suspend step that ignores its collector and returns Unit without emitting anything.
 * CharacterLoadLambda uses it as the first step of its flow.
 */
package app.chat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyFlowLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The arity given to the constructor is not carried over. Every copy is made with 2, which
        // matches the two-argument invoke.
        return new EmptyFlowLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmptyFlowLambda) create((FlowCollector) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
