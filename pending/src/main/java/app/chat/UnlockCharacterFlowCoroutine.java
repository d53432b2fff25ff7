package app.chat;

import app.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds and starts the VIP unlock pipeline: request, show loading on start, an extra stage, then
 * handle the result.
 */
public final class UnlockCharacterFlowCoroutine extends x9.j_2 implements Function2 {
    public final ChatViewModel repository;
    public final String botId;
    public final String from;

    public UnlockCharacterFlowCoroutine(
            ChatViewModel repository, String botId, String from, v9.a_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.botId = botId;
        this.from = from;
    }

    @Override
    public final v9.a_2 create(Object scope, v9.a_2 completion) {
        return new UnlockCharacterFlowCoroutine(
                this.repository, this.botId, this.from, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnlockCharacterFlowCoroutine) this.create((ab.E_2) scope, (v9.a_2) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);

        ChatViewModel repository = this.repository;

        // The request flow is built on the dispatcher given as the first argument.
        db.h_2 flow1 = FlowUtils.createFlow(ab.Q_2.a, new UnlockVipCharacterRequest(repository, this.botId, null));
        db.q_2 flow2 = new db.q_2(new BillingFlushCoroutine(2, null), flow1);
        db.o_2 flow3 = new db.o_2(flow2, new D.o0_2(3, null, 15));
        db.q_2 flow4 = new db.q_2(flow3, new app.pager.InitialCounterValue(3, null, 0));

        // The result handler runs only for values that reach the end of the chain.
        db.q_2 unlockFlow = new db.q_2(flow4, new UnlockVipCharacterCoroutine(this.botId, this.from, null));

        // Collected in the view model's scope, so leaving the screen cancels the unlock request.
        db.l.n(unlockFlow, androidx.lifecycle.X_2.j(repository));

        return Unit.INSTANCE;
    }
}
