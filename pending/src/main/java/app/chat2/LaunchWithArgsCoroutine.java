/*
 * Suspend lambda of three arguments plus a continuation that starts voice playback for one item in
 * the VoiceSession's scope. invoke makes a fresh instance holding the given continuation, stores
 * the item, title and chat id in it, and runs its body at once. The body launches a
 * VoicePlaybackLambda and returns Unit without waiting for it.
 */
package app.chat2;

import md.FunctionScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class LaunchWithArgsCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend runs, while the fields of the
     * instance that received the call stay unset.
     */
    public FunctionScope item;
    public String title;
    public String chatId;
    public final VoiceSession viewModel;

    public LaunchWithArgsCoroutine(VoiceSession voiceSession, Continuation continuation) {
        super(4, continuation);
        this.viewModel = voiceSession;
    }

    @Override
    public final Object invoke(Object item, Object title, Object chatId, Object continuation) {
        LaunchWithArgsCoroutine coroutine = new LaunchWithArgsCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.item = (FunctionScope) item;
        coroutine.title = (String) title;
        coroutine.chatId = (String) chatId;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FunctionScope functionScope = this.item;
        String title = this.title;
        String chatId = this.chatId;
        VoiceSession voiceSession = this.viewModel;
        // VoicePlaybackLambda takes chatId before title, the reverse of invoke's argument order,
        // so keep that order when editing this call.
        app.compat.CoroutineBuildersShim.launch(voiceSession.scope, null, null, new VoicePlaybackLambda(functionScope, voiceSession, chatId, title, null), 3);
        return Unit.INSTANCE;
    }
}
