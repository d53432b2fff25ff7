/*
 * Takes each bot list emitted to it and publishes it to the search view model's genres state,
 * wrapped in Searching. create binds the emitted value to a new instance before invokeSuspend
 * runs.
 */
package app.chat;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BotListSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object botList;
    public final SearchViewModel viewModel;

    public BotListSync(SearchViewModel searchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BotListSync botListSync = new BotListSync(this.viewModel, continuation);
        botListSync.botList = value;
        return botListSync;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BotListSync) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.botList;
        // The list goes to Searching as received; no filtering or deduplication happens here.
        this.viewModel.genres.setValue(new Searching(list));
        return Unit.INSTANCE;
    }
}
