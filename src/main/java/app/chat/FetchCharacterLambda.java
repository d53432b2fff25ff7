/*
 * Loads character data whenever a Compose snapshot value changes. snapshotFlow reads
 * ConfigValueSupplier(16) and emits on each change, and transformLatest runs ValueLambda with the
 * captured character id for each emission. An InitialCounterValue wraps that flow,
 * CharacterResultLambda, given the scope and the UserViewModel, handles the results, and launchIn
 * collects everything in the scope bound by create.
 */
package app.chat;

import app.pager.InitialCounterValue;


import app.ui.chat.ConfigValueSupplier;

import app.flow.FlowUtils;

import app.shared.ValueLambda;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchCharacterLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope from create. It is used both for launchIn and as an argument to
     * CharacterResultLambda.
     */
    public Object value;

    public final UserViewModel repository;
    public final String characterId;

    public FetchCharacterLambda(String characterId, UserViewModel repository, Continuation completion) {
        super(2, completion);
        this.characterId = characterId;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FetchCharacterLambda lambda = new FetchCharacterLambda(this.characterId, this.repository, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchCharacterLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        kotlinx.coroutines.flow.Flow source = androidx.compose.runtime.SnapshotStateKt.snapshotFlow(new ConfigValueSupplier(16));
        // transformLatest cancels the block still running for an older value when a new one
        // arrives, so only the most recent change finishes its work. For example, two quick
        // changes A then B leave only B's transform running.
        kotlinx.coroutines.flow.Flow latest = kotlinx.coroutines.flow.FlowKt.transformLatest(source, new ValueLambda(this.characterId, null));
        InitialCounterValue errorLambda = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim handled = new app.compat.MergedFlowShim(latest, errorLambda);
        CharacterResultLambda resultLambda = new CharacterResultLambda(null, scope, this.repository);
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(handled, resultLambda), scope);
        return Unit.INSTANCE;
    }
}
