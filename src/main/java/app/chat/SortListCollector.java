/*
 * Collector step for SlideChatViewModel: each list it receives is sorted with ListUtils.sortedWith
 * and a DateComparator built with 1, and the sorted result is written to the view model's
 * isLoading holder.
 */
package app.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import collectionutil.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// 将收到的列表排序后写入 viewModel
public final class SortListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideChatViewModel viewModel;

    /**
     * Value given to create, expected to be a List.
     */
    public Object list;

    public SortListCollector(SlideChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SortListCollector collector = new SortListCollector(this.viewModel, continuation);
        collector.list = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument is accepted by invoke; the List cast happens later in invokeSuspend.
        return ((SortListCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        // What isLoading receives is the value returned by sortedWith, in comparator order.
        viewModel.isLoading.setValue(ListUtils.sortedWith((Iterable) list, new DateComparator(1)));
        return Unit.INSTANCE;
    }
}
