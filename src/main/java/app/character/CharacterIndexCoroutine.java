/*
 * Suspend lambda that, when run, looks up a given character in the list held by a MutableState and
 * invokes a callback if the character is near the front. The list is read at run time, not when
 * the lambda is built. The body never suspends and returns Unit.
 */
package app.character;

import androidx.compose.runtime.MutableState;

import com.example.ai.model.dto.main.MCharacter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CharacterIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState rxDisposable$delegate;
    public final MCharacter $originSessionId;
    public final Function0 $describeLocalRoomSettings;

    public CharacterIndexCoroutine(MutableState mutableState, MCharacter character, Function0 function0, Continuation continuation) {
        super(2, continuation);
        rxDisposable$delegate = mutableState;
        $originSessionId = character;
        $describeLocalRoomSettings = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy keeps the same state, character and callback.
        return new CharacterIndexCoroutine(rxDisposable$delegate, $originSessionId, $describeLocalRoomSettings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharacterIndexCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // indexOf gives the first match, so positions 0 to 3 invoke the callback; an absent
        // character yields -1, which also passes this check.
        if (((List) rxDisposable$delegate.getValue()).indexOf($originSessionId) <= 3) {
            $describeLocalRoomSettings.invoke();
        }
        return Unit.INSTANCE;
    }
}
