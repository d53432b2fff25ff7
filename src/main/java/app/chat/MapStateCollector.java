/*
 * State transform that ignores the current UiState and returns a LoadSuccess built from the map it
 * was constructed with.
 */
package app.chat;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 用给定的映射生成 LoadSuccess 状态
public final class MapStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Map handed to each LoadSuccess; create passes this same reference to new instances.
     */
    public final LinkedHashMap map;

    public MapStateCollector(LinkedHashMap map, Continuation continuation) {
        super(2, continuation);
        this.map = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapStateCollector(map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The current state is only cast to UiState, so a wrong type throws, but any UiState,
        // including null, leads to the same result.
        return ((MapStateCollector) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new LoadSuccess(map);
    }
}
