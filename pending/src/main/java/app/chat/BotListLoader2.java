package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads recommend tips with up to 3 retries, 1000 ms passed as the delay, and
 * stores them in the character state.
 */
public final class BotListLoader2 extends x9.j_2 implements Function2 {
    public Object scope;
    public final CharacterState state;

    public BotListLoader2(CharacterState characterState, v9.a_2 continuation) {
        super(2, continuation);
        this.state = characterState;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        BotListLoader2 botListLoader2 = new BotListLoader2(this.state, continuation);
        botListLoader2.scope = value;
        return botListLoader2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BotListLoader2) create((ab.E_2) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        ab.E_2 coroutineScope = (ab.E_2) this.scope;
        CharacterState characterState = this.state;
        RecommendTipsRequestLambda request = new RecommendTipsRequestLambda(characterState, null);
        RetryFlow retryFlow = FlowUtils.retrying(FlowUtils.requestFlow(ab.Q_2.a, request), 3, 1000L);
        InitialCounterValue catcher = new InitialCounterValue(3, null, 0);
        db.q_2 caught = new db.q_2(retryFlow, catcher);
        RecommendTipsUpdater recommendTipsUpdater = new RecommendTipsUpdater(characterState, null);
        // Collected in the scope handed to this coroutine, so cancelling that scope stops the
        // load.
        db.l.n(new db.q_2(caught, recommendTipsUpdater), coroutineScope);
        return Unit.INSTANCE;
    }
}
