package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the splash list with retries and hands it to the image preloader in the given scope.
 */
public final class ZoneRefreshAction extends x9.j_2 implements Function2 {
    public Object event;
    public final SplashViewModel repository;

    public ZoneRefreshAction(SplashViewModel splashViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.repository = splashViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        ZoneRefreshAction zoneRefreshAction = new ZoneRefreshAction(this.repository, continuation2);
        zoneRefreshAction.event = obj;
        return zoneRefreshAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoneRefreshAction) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        ab.E_2 coroutineScope = (ab.E_2) this.event;
        SplashViewModel splashViewModel = this.repository;
        FetchSplashContinuation fetchSplashContinuation = new FetchSplashContinuation(splashViewModel, null);
        // Up to 3 retries with a delay of 1 ms, much shorter than the 1000 ms used by other
        // loaders here.
        RetryFlow retryFlow = FlowUtils.retry(FlowUtils.flowOn(ab.Q_2.a, fetchSplashContinuation), 3, 1L);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        db.q_2 flowMapper = new db.q_2(retryFlow, initialCounterValue);
        SplashImagePreloader splashImagePreloader = new SplashImagePreloader(null, coroutineScope, splashViewModel);
        // Collection is launched in the supplied scope and ends with it.
        db.l.n(new db.q_2(flowMapper, splashImagePreloader), coroutineScope);
        return Unit.INSTANCE;
    }
}
