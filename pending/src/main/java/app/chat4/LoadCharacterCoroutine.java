/*
 * Runs a coroutine body that starts a flow collection for loading a character and returns without
 * suspending. invoke goes through create, which copies the captured state, id, loader and data
 * source into a fresh instance and records the coroutine scope, and then runs invokeSuspend. That
 * body merges the default channel, an InitialCounterValue and a UrlLoadContinuation, then launches
 * the result in the recorded scope, so the work lives as long as that scope.
 */
package app.chat4;

import app.analytics.ChannelRegistry;

import app.pager.InitialCounterValue;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import flow.FlowBuilders;
import app.compat.MergedFlowShim;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import media.DataSource;
import media.SvgaView;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadCharacterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend must run on an instance obtained through create or
     * invoke; a directly constructed instance has a null scope.
     */
    public Object scope;
    public final String characterId;
    public final DataSource dataSource;
    public final MutableState state;
    public final SvgaView loader;

    public LoadCharacterCoroutine(MutableState state, String characterId, SvgaView loader, DataSource dataSource, Continuation continuation) {
        super(2, continuation);
        this.characterId = characterId;
        this.dataSource = dataSource;
        this.state = state;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadCharacterCoroutine coroutine = new LoadCharacterCoroutine(
                state, characterId, loader, dataSource, continuation
        );
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadCharacterCoroutine) create((CoroutineScope) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any flow is launched.
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        MutableSharedFlow channel = ChannelRegistry.getDefaultChannel();
        InitialCounterValue counter = new InitialCounterValue(3, null, 0);
        // launchIn returns at once, so this body completes on its first resume and never reports
        // suspension.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(
                        new MergedFlowShim(channel, counter),
                        new UrlLoadContinuation(state, characterId, loader, dataSource, null)
                ), scope);
        return Unit.INSTANCE;
    }
}
