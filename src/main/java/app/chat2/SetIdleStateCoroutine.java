/*
 * Suspend lambda that ignores its argument and sets the ChatViewModel's characterState2 to
 * EmptyBalance.INSTANCE. LoadChatFlowCoroutine pairs it with the gift-config load, and
 * ApplyGiftsCoroutine, the last stage of that chain, writes the same field.
 */
package app.chat2;

import app.pager.EmptyBalance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetIdleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public SetIdleStateCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried into the new instance, and the argument is dropped.
        return new SetIdleStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SetIdleStateCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatViewModel chatViewModel = this.viewModel;
        // Overwrites whatever characterState2 held, including a SuccessResult from
        // ApplyGiftsCoroutine.
        chatViewModel.characterState2.setValue(app.pager.EmptyBalance.INSTANCE);
        return Unit.INSTANCE;
    }
}
