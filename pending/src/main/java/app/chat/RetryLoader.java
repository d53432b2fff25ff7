package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads genres for a chat id, retrying 3 times 1000 ms apart, and on final failure marks that id
 * idle.
 */
public final class RetryLoader extends x9.j_2 implements Function2 {
    public Object scope;
    public final LoadMoreViewModel viewModel;
    public final String chatId;

    public RetryLoader(LoadMoreViewModel viewModel, String str, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.chatId = str;
    }

    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        RetryLoader retryLoader = new RetryLoader(this.viewModel, this.chatId, continuation);
        retryLoader.scope = value;
        return retryLoader;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RetryLoader) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        ab.E_2 scope = (ab.E_2) this.scope;
        LoadMoreViewModel viewModel = this.viewModel;
        String chatId = this.chatId;
        GenreListLoader lambda = new GenreListLoader(viewModel, chatId, null);

        db.h_2 flowIO = FlowUtils.flowOn(ab.Q_2.a, lambda);
        // Retry sits before the later stages, so only the fetch is repeated.
        RetryingFlow flowRetry = FlowUtils.retry(flowIO, 3, 1000L);
        LoadedFlagLambda lambda2 = new LoadedFlagLambda(viewModel, null);
        db.h_2 fl = new db.q_2(lambda2, flowRetry);

        InitialCounterValue initialPositioning = new InitialCounterValue(3, null, 0);
        fl = new db.q_2(fl, initialPositioning);
        LoadMoreCoroutine2 loadMoreCoroutine = new LoadMoreCoroutine2(viewModel, chatId, null);
        fl = new db.q_2(fl, loadMoreCoroutine);

        LoadErrorHandler loadErrorHandler = new LoadErrorHandler(viewModel, chatId, null, 0);
        // The catch is last, so it covers errors from every earlier stage.
        fl = new db.o_2(fl, loadErrorHandler);

        db.l.n(fl, scope);
        return Unit.INSTANCE;
    }
}
