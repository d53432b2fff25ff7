package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Returns the input as a List when it is one, otherwise null; no element types are checked.
 */
public final class ListCastCoroutine extends x9.j_2 implements Function2 {
    public Object list;

    public ListCastCoroutine(int i, v9.a_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final v9.a_2 create(Object input, v9.a_2 continuation) {
        ListCastCoroutine coroutine = new ListCastCoroutine(2, continuation);
        coroutine.list = input;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p0, Object continuation) {
        return ((ListCastCoroutine) this.create(p0, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);
        Object obj = this.list;
        return obj instanceof List ? (List) obj : null;
    }
}
