package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds and collects the purchase details pipeline: start hook, retrying fetch, completion and
 * catch handlers, then list mapping.
 */
public final class ContentLoader extends x9.j_2 implements Function2 {
    public Object event;
    public final PurchaseViewModel holder;

    public ContentLoader(PurchaseViewModel purchaseViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.holder = purchaseViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        ContentLoader contentLoader = new ContentLoader(this.holder, continuation2);
        contentLoader.event = obj;
        return contentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentLoader) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        ab.E_2 coroutineScope = (ab.E_2) this.event;
        PurchaseViewModel purchaseViewModel = this.holder;
        FetchPurchaseDetailsContinuation fetchPurchaseDetailsContinuation = new FetchPurchaseDetailsContinuation(purchaseViewModel, null);
        // Up to 3 retries with a 1000 ms delay on the dispatcher from ab.Q_2.a.
        RetryFlow retryFlow = FlowUtils.retry(FlowUtils.flowOn(ab.Q_2.a, fetchPurchaseDetailsContinuation), 3, 1000L);
        // The completion handler wraps the start hook and fetch, and the catch handler wraps both,
        // so any error ends in the failed state.
        db.q_2 flowMapper = new db.q_2(new db.o_2(new db.q_2(new LoadingStateSetter(purchaseViewModel, null), retryFlow), new LoadingFailureHandler(purchaseViewModel, null, 0)), new LoadingFailureHandler(purchaseViewModel, null, 1));
        db.l.n(new db.q_2(new db.q_2(flowMapper, new InitialCounterValue(3, null, 0)), new ListStateUpdater(purchaseViewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
