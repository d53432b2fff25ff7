package app.chat;

import app.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fetches the unlock status for a bot with retries and caches the result under the bot id.
 */
public final class LoadAndSaveCoroutine extends x9.j_2 implements Function2 {
    public Object scope;
    public final CharacterViewModel2 viewModel;
    public final String botId;

    public LoadAndSaveCoroutine(CharacterViewModel2 viewModel, String botId, v9.a_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.botId = botId;
    }

    @Override
    public final v9.a_2 create(Object scope, v9.a_2 completion) {
        LoadAndSaveCoroutine coroutine = new LoadAndSaveCoroutine(viewModel, this.botId, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAndSaveCoroutine) this.create((ab.E_2) scope, (v9.a_2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);

        ab.E_2 coroutineScope = (ab.E_2) this.scope;
        CharacterViewModel2 viewModel = this.viewModel;

        db.h_2 dataFlow = FlowUtils.createFlow(ab.Q_2.a, new UnlockStatusFetcher(viewModel, this.botId, null));
        // Up to 3 retries, 1000 ms apart, so a failing fetch keeps trying for about 3 seconds
        // before giving up.
        RetryFlow retryFlow = FlowUtils.retryWithDelay(dataFlow, 3, 1000L);
        db.q_2 populationFlow = new db.q_2(retryFlow, new app.pager.InitialCounterValue(3, null, 0));
        // The bot id doubles as the cache key in the liked cache.
        db.q_2 observable = new db.q_2(populationFlow, new SaveListCoroutine(viewModel, this.botId, null));

        // Collected in the caller's scope, not the view model's, so cancellation follows the
        // caller.
        db.l.n(observable, coroutineScope);

        return Unit.INSTANCE;
    }
}
