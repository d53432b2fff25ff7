/*
 * Flow stage that writes each received Result to the error log through LogUtils.e.
 * LoadWithRetryCoroutine uses it as the last stage of its chain.
 */
package app.chat2;

import com.example.ai.model.dto.Result;

import com.blankj.utilcode.util.LogUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogErrorResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public LogErrorResultCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arity here is fixed at 2, whatever the receiving instance was built with, and the
        // value is kept for invokeSuspend.
        LogErrorResultCoroutine coroutine = new LogErrorResultCoroutine(2, continuation);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LogErrorResultCoroutine) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A value that is not a Result throws ClassCastException here, before anything is logged.
        Result errorResult = (Result) this.result;
        com.blankj.utilcode.util.LogUtils.e(errorResult);
        return Unit.INSTANCE;
    }
}
