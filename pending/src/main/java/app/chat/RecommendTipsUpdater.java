package app.chat;

import com.example.ai.model.dto.chats.SSRRecommendTipsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that publishes received recommend tips into the character state.
 */
public final class RecommendTipsUpdater extends x9.j_2 implements Function2 {
    public final CharacterState state;
    public Object tips;

    public RecommendTipsUpdater(CharacterState characterState, v9.a_2 continuation) {
        super(2, continuation);
        this.state = characterState;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        RecommendTipsUpdater recommendTipsUpdater = new RecommendTipsUpdater(this.state, continuation);
        recommendTipsUpdater.tips = value;
        return recommendTipsUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RecommendTipsUpdater) create(value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        // The value is cast without a null check, so a null tips result is published as null.
        this.state.recommendTips.setValue((SSRRecommendTipsModel) this.tips);
        return Unit.INSTANCE;
    }
}
