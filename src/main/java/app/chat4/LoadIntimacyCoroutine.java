/*
 * Runs a coroutine body that starts a flow collection built around a ChatLimitUpdater for one
 * character and returns without suspending. invoke passes through create, which copies the state,
 * character id and forceRefresh flag into a fresh instance and records the coroutine scope, and
 * then runs invokeSuspend. That body merges the default channel with an InitialCounterValue and
 * the updater, then launches the result in the recorded scope.
 */
package app.chat4;

import app.analytics.ChannelRegistry;

import app.pager.InitialCounterValue;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;
import app.compat.MergedFlowShim;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadIntimacyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String characterId;
    public final MutableState state;
    public final boolean forceRefresh;
    /**
     * Assigned only in create, so invokeSuspend on a directly constructed instance would use a
     * null scope.
     */
    public Object scope;

    public LoadIntimacyCoroutine(MutableState state, String characterId, Continuation continuation, boolean forceRefresh) {
        super(2, continuation);
        this.state = state;
        this.characterId = characterId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadIntimacyCoroutine coroutine = new LoadIntimacyCoroutine(
                state, characterId, continuation, forceRefresh
        );
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadIntimacyCoroutine) create((CoroutineScope) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is launched.
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        MutableSharedFlow channel = ChannelRegistry.INSTANCE.getDefaultChannel();
        InitialCounterValue counter = new InitialCounterValue(3, null, 0);
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(
                        new MergedFlowShim(channel, counter),
                        new ChatLimitUpdater(state, characterId, null, forceRefresh)
                ), scope);
        return Unit.INSTANCE;
    }
}
