/*
 * Clears the saved search history of a SearchViewModel by passing an empty list to
 * SearchViewModel.Companion.saveSearchHistory. invoke builds a fresh instance through create,
 * which keeps only the view model, and runs invokeSuspend on it; the scope value is cast but not
 * stored.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearListAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public ClearListAction(SearchViewModel conversationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearListAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ClearListAction) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so no save happens
        // then.
        kotlin.ResultKt.throwOnFailure(outcome);
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        SearchViewModel.Companion.saveSearchHistory(this.viewModel, emptyList);
        return Unit.INSTANCE;
    }
}
