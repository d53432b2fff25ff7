/*
 * Flow stage that turns a received message list into the ChatViewModel's introText state and tags
 * non-empty lists with a title fixed at construction. create copies the view model and the title
 * into each fresh instance along with the value.
 */
package app.chat2;

import java.util.List;

import app.chat.EmptyMessages;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateMessageListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ChatViewModel viewModel;
    public final String title;

    public UpdateMessageListCoroutine(ChatViewModel viewModel, String title, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateMessageListCoroutine result = new UpdateMessageListCoroutine(this.viewModel, this.title, continuation);
        result.value = value;
        return result;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UpdateMessageListCoroutine) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        ChatViewModel chatViewModel = this.viewModel;
        UiState value;
        // An empty list gives EmptyMessages.instance, and any other list gives a
        // VoiceSuccessState. For example, three messages with title T give VoiceSuccessState(T,
        // those three). Unlike UpdateListCoroutine, nothing replaces null here, so a null value
        // throws NullPointerException.
        if (list.isEmpty()) {
            value = EmptyMessages.instance;
        } else {
            value = new VoiceSuccessState(this.title, list);
        }
        chatViewModel.introText.setValue(value);
        return Unit.INSTANCE;
    }
}
