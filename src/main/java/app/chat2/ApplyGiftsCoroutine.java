/*
 * Flow stage that turns a loaded ChatsGiftsModel into the gift UI state on the ChatViewModel.
 * LoadChatFlowCoroutine passes an instance as the last stage of its chain. For each emitted value,
 * create copies the view model and the value into a fresh instance, and invokeSuspend then writes
 * characterState2.
 */
package app.chat2;

import com.example.ai.model.dto.chats.ChatsGiftsModel;

import app.pager.SuccessResult;
import app.pager.UiStateIdle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyGiftsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;

    public ApplyGiftsCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ApplyGiftsCoroutine coroutine = new ApplyGiftsCoroutine(this.viewModel, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ApplyGiftsCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatsGiftsModel chatsGiftsModel = (ChatsGiftsModel) this.value;
        ChatViewModel chatViewModel = this.viewModel;
        // A model with no normal gifts yields UiStateIdle rather than an empty SuccessResult. A
        // null value throws NullPointerException here, since getNormalGifts is called on it.
        if (chatsGiftsModel.getNormalGifts().isEmpty()) {
            chatViewModel.characterState2.setValue(app.pager.UiStateIdle.INSTANCE);
        } else {
            chatViewModel.characterState2.setValue(new SuccessResult(chatsGiftsModel));
        }
        return Unit.INSTANCE;
    }
}
