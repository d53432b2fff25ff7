/*
 * Submits a search for the captured text. A blank string is ignored. Otherwise a SearchEvent is
 * sent on the default channel, the text is moved to the end of the saved search history, and
 * ReloadChatJob is launched in the view model scope.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;


import androidx.lifecycle.ViewModelKt;

import app.chat.event.SearchEvent;



public final class SendMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final SearchViewModel viewModel;

    public SendMessageLambda(SearchViewModel viewModel, String text, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        String text = this.text;
        return new SendMessageLambda(this.viewModel, text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SendMessageLambda) create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String text = this.text;
        // isBlank is true for empty or whitespace-only text, so "" and "   " do nothing. The text
        // is not trimmed, so " cat" and "cat" count as different entries.
        if (!StringsKt.isBlank(text)) {
            app.analytics.ChannelRegistry.INSTANCE.sendDefault(new SearchEvent(text));
            SearchViewModel viewModel = this.viewModel;
            // minus drops only the first matching entry and plus appends the text. History [a, b,
            // c] with text b becomes [a, c, b], and new text d gives [a, b, c, d].
            SearchViewModel.Companion.saveSearchHistory(viewModel, kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.CollectionsKt.minus((Iterable) viewModel.searchHistory.getValue(), text), text));
            // ReloadChatJob cancels the running search and keeps its own job in searchJob.
            app.compat.CoroutineBuildersShim.launch(ViewModelKt.getViewModelScope(viewModel), null,
                null, new ReloadChatJob(viewModel, text, null), 3);
        }
        return Unit.INSTANCE;
    }
}
