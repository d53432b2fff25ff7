/*
 * A two-argument suspend step that takes a Result value, casts it, and finishes with Unit without
 * changing any state. create stores each value on a fresh instance, and invoke runs that instance
 * at once.
 */
package app.chat;

import com.example.ai.model.dto.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultConsumer extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public ResultConsumer(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation continuation) {
        ResultConsumer resultConsumer = new ResultConsumer(2, continuation);
        resultConsumer.result = result;

        return resultConsumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultConsumer) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException for a non-null value that is not a Result; null
        // passes the cast.
        Result res = (Result) this.result;

        return Unit.INSTANCE;
    }
}
