/*
 * Receives a list of favourites, sorts it so the most recently starred come first using
 * DateComparator mode 0, and sets the sorted list on the slide chat view model's errorMessage
 * holder. create stores the incoming list in list, and invokeSuspend sorts it without suspending.
 */
package app.chat;

import java.util.List;

import collectionutil.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SortFavouritesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Incoming value; must be a List of FavouritesListRespModel, because both this class and the
     * comparator cast it.
     */
    public Object list;
    public final SlideChatViewModel $viewModel;

    public SortFavouritesAction(SlideChatViewModel slideChatViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = slideChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SortFavouritesAction sortFavouritesAction = new SortFavouritesAction(this.$viewModel, continuation2);
        sortFavouritesAction.list = obj;
        return sortFavouritesAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SortFavouritesAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Example: items starred at times 10, 30 and 20 come out as 30, 20, 10, and any item with
        // a null star time goes last.
        this.$viewModel.errorMessage.setValue(ListUtils.sortedWith((List) this.list, new DateComparator(0)));
        return Unit.INSTANCE;
    }
}
