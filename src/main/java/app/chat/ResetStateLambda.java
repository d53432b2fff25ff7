/*
 * Writes ResetState.INSTANCE to the SearchViewModel genres value when run, ignoring the collector
 * it receives.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public ResetStateLambda(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // No value is bound by create, so the collector argument serves only to fit the
        // two-argument signature.
        return new ResetStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetStateLambda) create((FlowCollector) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ResetState reset = ResetState.INSTANCE;
        // genres is shared with ConversationResetLambda, which writes IdleStateGenres instead, so
        // observers of genres see whichever reset value was written last.
        this.viewModel.genres.setValue(reset);
        return Unit.INSTANCE;
    }
}
