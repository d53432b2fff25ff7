/*
 * Suspend lambda that builds a VIP character unlock pipeline for one bot and launches it in the
 * view model's scope. An UnlockVipCharacterRequest for the repository and bot id runs on the
 * default dispatcher. That flow is then wrapped in turn with a BillingFlushCoroutine, a
 * FlowErrorHandler through OnCompletionFlowShim, an InitialCounterValue and finally
 * UnlockVipCharacterCoroutine, which receives the bot id and source. The scope passed to invoke is
 * not kept, so the work is tied to the view model rather than to the caller.
 */
package app.chat;

import app.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnlockCharacterFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideChatViewModel repository;
    public final String botId;
    public final String from;

    public UnlockCharacterFlowCoroutine(
            SlideChatViewModel repository, String botId, String from, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.botId = botId;
        this.from = from;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        return new UnlockCharacterFlowCoroutine(
                this.repository, this.botId, this.from, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnlockCharacterFlowCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        SlideChatViewModel repository = this.repository;

        kotlinx.coroutines.flow.Flow flow1 = app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), new UnlockVipCharacterRequest(repository, this.botId));
        // Here BillingFlushCoroutine is passed first and the flow second, the reverse of the other
        // MergedFlowShim calls.
        app.compat.MergedFlowShim flow2 = new app.compat.MergedFlowShim(new BillingFlushCoroutine(2, null), flow1);
        app.compat.OnCompletionFlowShim flow3 = new app.compat.OnCompletionFlowShim(flow2, new app.handlers.FlowErrorHandler(3, null, 15));
        app.compat.MergedFlowShim flow4 = new app.compat.MergedFlowShim(flow3, new app.pager.InitialCounterValue(3, null, 0));

        // UnlockVipCharacterCoroutine reads each emitted value as an UnlockVipCharacterModel and
        // reacts to its pay status.
        app.compat.MergedFlowShim unlockFlow = new app.compat.MergedFlowShim(flow4, new UnlockVipCharacterCoroutine(this.botId, this.from, null));

        // This returns right after launching, and the pipeline keeps running in viewModelScope
        // until that scope is cancelled.
        kotlinx.coroutines.flow.FlowKt.launchIn(unlockFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(repository));

        return Unit.INSTANCE;
    }
}
