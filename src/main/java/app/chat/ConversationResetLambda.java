/*
 * Clears the search screen by cancelling the view model's stored search job, if there is one, and
 * setting the genres value to IdleStateGenres.
 */
package app.chat;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public ConversationResetLambda(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationResetLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationResetLambda) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchViewModel viewModel = this.viewModel;
        kotlinx.coroutines.Job job = viewModel.searchJob;
        // searchJob is null when no job has been stored. Cancelling a Job that is already finished
        // or cancelled has no effect, so calling this reset twice just repeats the genres write.
        // The field keeps the old Job after the cancel.
        if (job != null) {
            job.cancel(null);
        }
        IdleStateGenres genres = IdleStateGenres.INSTANCE;
        // genres is also written by ResetStateLambda with ResetState, so observers of this field
        // can receive either reset value.
        viewModel.genres.setValue(genres);
        return Unit.INSTANCE;
    }
}
