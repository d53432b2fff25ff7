/*
 * Coroutine body that builds and starts the gift-configuration load for the ChatViewModel. The
 * chain pairs SetIdleStateCoroutine with ConfigLoaderKt.loadGiftConfig run on the IO dispatcher,
 * then adds a completion handler, a LoadErrorHandler and an InitialCounterValue stage, and ends
 * with ApplyGiftsCoroutine. launchIn starts it in the given scope, and invokeSuspend returns at
 * once. SetIdleStateCoroutine and ApplyGiftsCoroutine both write characterState2, so the first and
 * last stages share that field.
 */
package app.chat2;

import app.chat.LoadErrorHandler;
import app.flow.FlowUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import app.pager.InitialCounterValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadChatFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel viewModel;

    public LoadChatFlowCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadChatFlowCoroutine loadChatFlowCoroutine = new LoadChatFlowCoroutine(this.viewModel, continuation);
        loadChatFlowCoroutine.scope = value;
        return loadChatFlowCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadChatFlowCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChatViewModel chatViewModel = this.viewModel;
        // The completion lambda ignores its three arguments and always calls handleReplyError with
        // 1 and the view model, while LoadMoreCoroutine passes 2 for its own chain.
        kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new SetIdleStateCoroutine(chatViewModel, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), k -> ConfigLoaderKt.loadGiftConfig(chatViewModel, (Continuation) k))), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (c, e, k) -> { ReplyErrorHandlerKt.handleReplyError(1, chatViewModel); return Unit.INSTANCE; }), new LoadErrorHandler(chatViewModel, null, 5)), new InitialCounterValue(3, null, 0)), new ApplyGiftsCoroutine(chatViewModel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
