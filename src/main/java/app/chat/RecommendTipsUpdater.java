/*
 * Final stage of the recommendation-tips flow started by BotListLoader2; each emitted item is
 * stored in ChatListViewModel.recommendTips. create gives every item its own instance, and
 * invokeSuspend casts the item to SSRRecommendTipsModel before setting it.
 */
package app.chat;

import com.example.ai.model.dto.chats.SSRRecommendTipsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendTipsUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel state;
    /**
     * Flow item captured by create; a value of another type fails the cast in invokeSuspend.
     */
    public Object tips;

    public RecommendTipsUpdater(ChatListViewModel characterState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = characterState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RecommendTipsUpdater recommendTipsUpdater = new RecommendTipsUpdater(this.state, continuation);
        recommendTipsUpdater.tips = value;
        return recommendTipsUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RecommendTipsUpdater) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        // Each item replaces the previous value; nothing suspends, so Unit is returned directly.
        this.state.recommendTips.setValue((SSRRecommendTipsModel) this.tips);
        return Unit.INSTANCE;
    }
}
