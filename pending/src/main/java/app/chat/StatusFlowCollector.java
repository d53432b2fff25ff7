package app.chat;

import ab.CoroutineDispatchers;
import ab.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.pager.InitialCounterValue;
import B3.FlowUtils;
import db.FlowBuilders;
import db.FlowCatch;
import db.FlowMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r9.ResultKt;
import v9.Continuation2;
import w9.CoroutineSingletons;
import x9.SuspendLambda;

// 带重试的加载流，在 viewModelScope 中收集
public final class StatusFlowCollector extends SuspendLambda implements Function2 {
    /**
     * The view model whose favourite-bot list this pipeline loads, sorts and updates.
     */
    public final SlideChatViewModel viewModel;

    /**
     * The arity of 2 matches invoke, which takes a scope and a continuation.
     */
    public StatusFlowCollector(SlideChatViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The incoming scope is not kept, because collection always runs in the view model's own
        // scope.
        return new StatusFlowCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusFlowCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Builds the pipeline and starts collecting it, then returns at once without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        FavouriteBotsFetcher favouriteBotsFetcher = new FavouriteBotsFetcher(this.viewModel, null);
        // The fetch runs on the IO dispatcher. The values 3 and 3000L go to retryWithDelay, which
        // is a longer delay than the 1000L used by the other loaders here.
        FlowAdapter retryFlow = FlowUtils.retryWithDelay(FlowUtils.flowWithDispatcher(CoroutineDispatchers.IO, favouriteBotsFetcher), 3, 3000L);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        FlowMapper flowMapper = new FlowMapper(retryFlow, initialCounterValue);

        SortFavouritesAction sortFavouritesAction = new SortFavouritesAction(this.viewModel, null);
        FlowMapper flowMapper2 = new FlowMapper(flowMapper, sortFavouritesAction);

        CollectUpdatesSuspend collectUpdatesSuspend = new CollectUpdatesSuspend(this.viewModel, null);
        // Errors from every stage above are handled by the catch stage below, not by each stage.
        FlowMapper flowMapper3 = new FlowMapper(collectUpdatesSuspend, flowMapper2);

        ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(this.viewModel, null, 0);
        // Collection is tied to viewModelScope, so it is cancelled when the view model is cleared.
        FlowBuilders.collectIn(new FlowCatch(flowMapper3, errorHandlerSuspend), ViewModelKt.getViewModelScope(this.viewModel));
        return Unit.INSTANCE;
    }
}
