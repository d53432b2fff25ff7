/*
 * Suspend lambda that resets the ChatViewModel's introText to DefaultIntroText.INSTANCE.
 * UpdateMessageListCoroutine writes the same field with EmptyMessages or a VoiceSuccessState, so
 * the two replace each other's values.
 */
package app.chat2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, and create copies it into each new instance.
     */
    public final ChatViewModel viewModel;

    public ResetStateCoroutine(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is carried over, and the argument is dropped.
        return new ResetStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The argument must be a FlowCollector or the cast throws. Its value is not used.
        return ((ResetStateCoroutine) create((Object) (FlowCollector) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatViewModel chatViewModel = this.viewModel;
        // Runs without suspending, so introText is already reset when invoke returns.
        chatViewModel.introText.setValue(DefaultIntroText.INSTANCE);
        return Unit.INSTANCE;
    }
}
