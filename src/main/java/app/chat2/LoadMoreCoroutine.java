/*
 * Coroutine body that loads older chat messages for the ChatViewModel, but only when messagesState
 * holds an IdleState. The load passes LoadOlderMessagesFunction on the IO dispatcher through
 * FlowUtils.retryWithDelay with 3 and 1000L, alongside SetLoadingMoreStateCoroutine. It then goes
 * through an InitialCounterValue stage and MessagesLoadFunction and ends in a completion handler.
 * launchIn starts it in the given scope without waiting.
 */
package app.chat2;

import app.chat.IdleState;
import com.blankj.utilcode.util.LogUtils;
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

public final class LoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ChatViewModel viewModel;

    public LoadMoreCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadMoreCoroutine coroutine = new LoadMoreCoroutine(this.viewModel, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadMoreCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ChatViewModel chatViewModel = this.viewModel;
        // Any other messagesState value makes the call log an error-level message through LogUtils
        // and return Unit without launching anything, so calls made while it is not idle start no
        // further loads.
        if (!(chatViewModel.messagesState.getValue() instanceof IdleState)) {
            com.blankj.utilcode.util.LogUtils.e("正在加载更多消息，跳过");
            return Unit.INSTANCE;
        }
        // The completion lambda ignores its arguments and always calls handleReplyError with 2 and
        // the view model.
        kotlinx.coroutines.flow.FlowKt.launchIn(new OnCompletionFlowShim(new MergedFlowShim(new MergedFlowShim(new MergedFlowShim(new SetLoadingMoreStateCoroutine(chatViewModel, null), app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), new LoadOlderMessagesFunction(chatViewModel)), 3, 1000L)), new InitialCounterValue(3, null, 0)), new MessagesLoadFunction(chatViewModel)), (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (c, e, k) -> { ReplyErrorHandlerKt.handleReplyError(2, chatViewModel); return Unit.INSTANCE; }), coroutineScope);
        return Unit.INSTANCE;
    }
}
