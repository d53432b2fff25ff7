package app.character.ui;

import app.analytics.ChannelRegistry;

import flows.FlowBuilders;
import flows.FlowMapper;

import handlers.FlowErrorHandler;

import app.runtime.MutableState;

import outcome.ResultKt;

import intrinsics.CoroutineSingletons;

import continuation.Continuation2;

import coroutine.SuspendLambda;

import scope.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that subscribes to the default event channel and updates the limit flag for every
 * event.
 */
public final class CharacterLimitCollector extends SuspendLambda implements Function2 {
    public Object L$0;
    public final MutableState $limitState$delegate;
    public final boolean isFinal;

    public CharacterLimitCollector(MutableState mutableState, Continuation2 continuation, boolean z) {
        super(2, continuation);
        this.$limitState$delegate = mutableState;
        this.isFinal = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharacterLimitCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        CharacterLimitCollector characterLimitCollector = new CharacterLimitCollector(this.$limitState$delegate, continuation, this.isFinal);
        characterLimitCollector.L$0 = obj;
        return characterLimitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Events pass through the error handler first and then the flag collector; launchIn ties
        // the collection to this scope.
        FlowBuilders.launchIn(new FlowMapper(new FlowMapper(ChannelRegistry.getDefaultChannel(), new FlowErrorHandler(3, null, 0)), new CharacterLimitFlagCollector(this.$limitState$delegate, null, this.isFinal)), coroutineScope);
        return Unit.INSTANCE;
    }
}
