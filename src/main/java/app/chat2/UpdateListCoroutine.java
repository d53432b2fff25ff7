/*
 * Flow stage that writes a received list into the ChatViewModel's balanceState.
 * LoadAndRefreshCoroutine uses it as the last stage of its chat-list chain.
 */
package app.chat2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;

    public UpdateListCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateListCoroutine coroutine = new UpdateListCoroutine(this.viewModel, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateListCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        ChatViewModel chatViewModel = this.viewModel;
        // A null result becomes the shared empty list, so balanceState never receives null from
        // here. LoadAndRefreshCoroutine's isEmpty check therefore treats that case as empty and
        // loads again on its next run.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        chatViewModel.balanceState.setValue(list);
        return Unit.INSTANCE;
    }
}
