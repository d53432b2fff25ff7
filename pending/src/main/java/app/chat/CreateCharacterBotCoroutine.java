package app.chat;

import com.example.ai.model.dto.CreateCharacterResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Maps any incoming UI state to a create-success state carrying the bot data from the captured
 * response.
 */
public final class CreateCharacterBotCoroutine extends x9.j_2 implements Function2 {
    public final CreateCharacterResp resp;

    public CreateCharacterBotCoroutine(CreateCharacterResp resp, v9.a_2 completion) {
        super(2, completion);
        this.resp = resp;
    }

    @Override
    public final v9.a_2 create(Object value, v9.a_2 completion) {
        return new CreateCharacterBotCoroutine(resp, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((CreateCharacterBotCoroutine) this.create((UiState) arg1, (v9.a_2) arg2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(result);
        return new CreateSuccess(resp.getBotData());
    }
}
