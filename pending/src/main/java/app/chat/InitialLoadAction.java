package app.chat;

import app.flow.FlowUtils;
import app.pager.InitialCounterValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts the chat request pipeline: a retried request, an error catcher, a
 * result handler, and start and completion hooks, collected in the view model's scope.
 */
public final class InitialLoadAction extends x9.j_2 implements Function2 {
    public final ChatViewModel viewModel;

    public InitialLoadAction(ChatViewModel chatViewModel, v9.a_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 continuation) {
        return new InitialLoadAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitialLoadAction) create((ab.E_2) value, (v9.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(outcome);
        ChatViewModel viewModel = this.viewModel;
        ChatRequestLambda request = new ChatRequestLambda(viewModel, null);
        // Up to 3 retries with 3000 ms passed as the delay, so a failing request is tried at most
        // four times before the catcher sees the error.
        RetryFlow retryFlow = FlowUtils.retrying(FlowUtils.requestFlow(ab.Q_2.a, request), 3, 3000L);
        InitialCounterValue catcher = new InitialCounterValue(3, null, 0);
        db.q_2 caught = new db.q_2(retryFlow, catcher);
        ChatResultLambda onResult = new ChatResultLambda(viewModel, null);
        db.q_2 collected = new db.q_2(caught, onResult);
        ChatStartLambda onStart = new ChatStartLambda(viewModel, null);
        db.q_2 started = new db.q_2(onStart, collected);
        ChatCompletionLambda onCompletion = new ChatCompletionLambda(viewModel, null, 1);
        // Launched in the view model scope, so the collection is cancelled when the view model is
        // cleared; this method returns before any result arrives.
        db.l.n(new db.o_2(started, onCompletion), androidx.lifecycle.X_2.j(viewModel));
        return Unit.INSTANCE;
    }
}
