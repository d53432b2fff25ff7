package app.chat;

import com.example.ai.model.dto.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives each Result from the chain and does nothing with it; it still rethrows a failed
 * resumption.
 */
public final class ResultConsumer extends x9.j_2 implements Function2 {
    public Object result;

    public ResultConsumer(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final v9.a_2 create(Object result, v9.a_2 continuation) {
        ResultConsumer resultConsumer = new ResultConsumer(2, continuation);
        resultConsumer.result = result;

        return resultConsumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultConsumer) create(obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        // The cast throws ClassCastException if the value is not a Result.
        Result res = (Result) this.result;

        return Unit.INSTANCE;
    }
}
