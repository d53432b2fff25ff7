/*
 * Suspend lambda that turns the captured CreateCharacterResp into a CreateSuccess carrying the
 * response's bot data. The UiState it receives is ignored. invoke casts its first argument to
 * UiState, and create copies only the response into a fresh instance. invokeSuspend builds the
 * result without suspending.
 */
package app.chat;

import com.example.ai.model.dto.CreateCharacterResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateCharacterBotCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateCharacterResp resp;

    public CreateCharacterBotCoroutine(CreateCharacterResp resp, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.resp = resp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming state is not stored, so every invocation reads the same captured response.
        return new CreateCharacterBotCoroutine(resp, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((CreateCharacterBotCoroutine) this.create((UiState) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return new CreateSuccess(resp.getBotData());
    }
}
