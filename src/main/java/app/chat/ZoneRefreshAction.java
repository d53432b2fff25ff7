/*
 * Loads the splash list for SplashViewModel through fetchSplashContinuation in the coroutine scope
 * it is invoked with, and returns without waiting. The fetch runs on the default dispatcher with
 * retries. Each emitted list goes to SplashImagePreloader, which prefetches the images and saves
 * the list to preferences.
 */
package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import com.example.ai.model.dto.SplashModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class ZoneRefreshAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final SplashViewModel repository;

    public ZoneRefreshAction(SplashViewModel splashViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.repository = splashViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        ZoneRefreshAction zoneRefreshAction = new ZoneRefreshAction(this.repository, continuation2);
        zoneRefreshAction.event = obj;
        return zoneRefreshAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoneRefreshAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The scope handed to invoke is kept by create; both the flow and SplashImagePreloader use
        // it.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.event;
        SplashViewModel splashViewModel = this.repository;
        Function1<kotlin.coroutines.Continuation<? super List<SplashModel>>, Object> fetchSplashContinuation = continuation -> FetchSplashContinuationKt.fetchSplashContinuation(splashViewModel, continuation);
        // Same retry helper as ContentLoader with up to 3 retries, but the delay argument is 1
        // rather than the 1000 that ContentLoader documents as 1000 ms, so retries follow almost
        // at once.
        Flow retryFlow = app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), fetchSplashContinuation), 3, 1L);
        InitialCounterValue initialCounterValue = new InitialCounterValue(3, null, 0);
        app.compat.MergedFlowShim flowMapper = new app.compat.MergedFlowShim(retryFlow, initialCounterValue);
        SplashImagePreloader splashImagePreloader = new SplashImagePreloader(null, coroutineScope, splashViewModel);
        // launchIn starts collection and drops the Job, so the refresh can be stopped only by
        // cancelling the scope.
        kotlinx.coroutines.flow.FlowKt.launchIn(new app.compat.MergedFlowShim(flowMapper, splashImagePreloader), coroutineScope);
        return Unit.INSTANCE;
    }
}
