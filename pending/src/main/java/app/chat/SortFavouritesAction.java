package app.chat;

import java.util.List;

import collectionutil.ListUtils;
import continuation.Continuation2;
import intrinsics.SuspendMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import suspendable.SuspendBlock;

/**
 * Sorts the favourites list with the newest first and publishes it.
 */
public final class SortFavouritesAction extends SuspendBlock implements Function2 {
    public Object list;
    public final SlideChatViewModel $viewModel;

    public SortFavouritesAction(SlideChatViewModel slideChatViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = slideChatViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SortFavouritesAction sortFavouritesAction = new SortFavouritesAction(this.$viewModel, continuation2);
        sortFavouritesAction.list = obj;
        return sortFavouritesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortFavouritesAction) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        // DateComparator mode 0 orders items by descending add-star time; the sorted list is a new
        // list, and it is stored in errorMessage.
        this.$viewModel.errorMessage.setValue(ListUtils.sortedWith((List) this.list, new DateComparator(0)));
        return Unit.INSTANCE;
    }
}
