/*
 * A suspend block, run with a CoroutineScope, that starts a long-lived collection of the default
 * event channel in that scope and returns at once. The channel passes through a MergedFlowShim
 * with a FlowErrorHandler and then through one with a CharacterLimitFlagCollector. That collector
 * shares this block's limit state and isFinal, so events reaching it can change the state.
 */
package app.character.ui;

import app.analytics.ChannelRegistry;

import kotlinx.coroutines.flow.FlowKt;
import app.compat.MergedFlowShim;

import app.handlers.FlowErrorHandler;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharacterLimitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MutableState $limitState$delegate;
    public final boolean isFinal;

    public CharacterLimitCollector(MutableState mutableState, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$limitState$delegate = mutableState;
        this.isFinal = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs that instance, so invoke never
        // sets the receiving instance's L$0.
        return ((CharacterLimitCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CharacterLimitCollector characterLimitCollector = new CharacterLimitCollector(this.$limitState$delegate, continuation, this.isFinal);
        characterLimitCollector.L$0 = obj;
        return characterLimitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The Job returned by launchIn is not kept, so the collection stops only when
        // coroutineScope is cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(ChannelRegistry.INSTANCE.getDefaultChannel(), new FlowErrorHandler(3, null, 0)), new CharacterLimitFlagCollector(this.$limitState$delegate, null, this.isFinal)), coroutineScope);
        return Unit.INSTANCE;
    }
}
