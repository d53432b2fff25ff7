/*
 * Builds the next UserState from a loaded character list. The state bound by create is copied with
 * the list from the captured Result, falling back to an empty list.
 */
package app.chat;

import com.example.ai.model.dto.Result;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CharacterListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Result captured at construction, which may be null.
     */
    public final Result result;
    public Object value;

    public CharacterListLambda(Result result, Continuation completion) {
        super(2, completion);
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CharacterListLambda lambda = new CharacterListLambda(this.result, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharacterListLambda) create(scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(data);
        UserState state = (UserState) value;
        Result result = this.result;
        List characters;
        // A null Result and a Result whose data is null both give EmptyList.INSTANCE. For example,
        // data [x, y] is passed on as is, while null data yields an empty list, so the copy never
        // holds a null list.
        if (result == null || (characters = (List) result.getData()) == null) {
            characters = EmptyList.INSTANCE;
        }
        // A new UserState is returned and the bound one is left unchanged. The cast above throws
        // ClassCastException if the bound value is not a UserState.
        return UserState.copy(state, null, null, null, characters, false, 23);
    }
}
