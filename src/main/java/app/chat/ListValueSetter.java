/*
 * Writes a list received as a flow item into SearchViewModel.searchHistory. create stores the item
 * on a fresh instance, and invokeSuspend casts it to List and sets it.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListValueSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    /**
     * Item passed to create, kept per instance so concurrent invocations do not share it.
     */
    public Object list;

    public ListValueSetter(SearchViewModel conversationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ListValueSetter listValueSetter = new ListValueSetter(this.viewModel, continuation);
        listValueSetter.list = value;
        return listValueSetter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ListValueSetter) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        // Each call replaces the whole history value; nothing is merged with the old list.
        this.viewModel.searchHistory.setValue((List) this.list);
        return Unit.INSTANCE;
    }
}
