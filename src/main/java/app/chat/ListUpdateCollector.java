package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 将收到的列表写入 messages
public final class ListUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose messages value is replaced with each list.
     */
    public final ChatListViewModel repository;

    /**
     * This is the value given to create. A value that is not a List fails when it is cast.
     */
    public Object list;

    public ListUpdateCollector(ChatListViewModel chatListViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = chatListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListUpdateCollector collector = new ListUpdateCollector(this.repository, continuation);
        collector.list = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListUpdateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        // The whole list replaces the previous value. Nothing is merged, and an empty list clears
        // it.
        repository.messages.setValue(list);
        return Unit.INSTANCE;
    }
}
