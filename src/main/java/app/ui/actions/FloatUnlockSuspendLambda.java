/*
 * Starts, inside a coroutine scope, collection of ChannelRegistry's default channel, wrapped with
 * an InitialCounterValue and a FloatUnlockEventCoroutine bound to the unlock activity. invoke
 * builds a fresh instance holding the scope through create and runs invokeSuspend. invokeSuspend
 * launches that flow in the scope and returns Unit without suspending.
 */
package app.ui.actions;

import app.analytics.ChannelRegistry;
import app.pager.InitialCounterValue;
import com.example.ai.activity.FloatUnlockActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Collects the default channel and forwards its values to the unlock activity in the given scope.
public final class FloatUnlockSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope from create; invokeSuspend casts it back.
     */
    public Object value;
    public final FloatUnlockActivity activity;

    public FloatUnlockSuspendLambda(FloatUnlockActivity floatUnlockActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = floatUnlockActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FloatUnlockSuspendLambda continuation2 = new FloatUnlockSuspendLambda(this.activity, continuation);
        continuation2.value = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatUnlockSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any flow is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        // launchIn starts collection as a new job in the scope and returns at once, so the
        // collection lasts as long as the scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(new app.compat.MergedFlowShim(ChannelRegistry.INSTANCE.getDefaultChannel(), new InitialCounterValue(3, null, 0)), new FloatUnlockEventCoroutine(this.activity)), scope);
        return Unit.INSTANCE;
    }
}
