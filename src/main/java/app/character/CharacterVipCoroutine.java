/*
 * Suspend lambda that reads the character list from a MutableState at the moment it runs. create
 * makes a fresh instance over the same state and ignores the scope. invoke runs the body right
 * away, without suspending, and yields Unit.
 */
package app.character;

import app.chat.event.OnViewCharacter;
import androidx.compose.runtime.MutableState;

import com.example.ai.model.dto.main.MCharacter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CharacterVipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState rxDisposable$delegate;

    public CharacterVipCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        rxDisposable$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CharacterVipCoroutine(rxDisposable$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CharacterVipCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Sends a view event for the character that is last in the current list.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // lastOrNull gives null for an empty list, so no event is sent then.
        final MCharacter MCharacter = (MCharacter) kotlin.collections.CollectionsKt.lastOrNull((List) rxDisposable$delegate.getValue());
        if (MCharacter != null) {
            // The event carries the character's id and its getBotIsVip flag.
            app.analytics.ChannelRegistry.INSTANCE.sendDefault(new OnViewCharacter(MCharacter.getId(), MCharacter.getBotIsVip()));
        }
        return Unit.INSTANCE;
    }
}
