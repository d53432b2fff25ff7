/*
 * A two-argument suspend lambda, run with a flow collector, that sets CharacterViewModel's
 * isLoading value to true and completes without suspending.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose isLoading holder is written; create passes it unchanged to each new
     * instance.
     */
    public final CharacterViewModel zoneState;

    public FlagSetter(CharacterViewModel characterViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.zoneState = characterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new FlagSetter(this.zoneState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagSetter) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Nothing here sets the flag back to false, so a rerun only writes TRUE again.
        this.zoneState.isLoading().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
