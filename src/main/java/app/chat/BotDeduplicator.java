/*
 * Takes a fetched list of characters as a coroutine step, drops later entries that repeat a bot
 * id, and publishes the result into the view model's selectedCharacter state. create copies the
 * incoming value into a fresh instance and invoke runs that instance's invokeSuspend, so each
 * emission is handled by its own object.
 */
package app.chat;

import com.example.ai.model.dto.main.MCharacter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BotDeduplicator extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value; invokeSuspend casts it to a List of MCharacter.
     */
    public Object characters;
    public final SlideChatViewModel viewModel;

    public BotDeduplicator(SlideChatViewModel slideChatViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = slideChatViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BotDeduplicator botDeduplicator = new BotDeduplicator(this.viewModel, continuation);
        botDeduplicator.characters = value;
        return botDeduplicator;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BotDeduplicator) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List fetchedList =
                (List) this.characters;
        androidx.compose.runtime.MutableState characterStateFlow = this.viewModel.selectedCharacter;
        Iterable deduplicated = (Iterable) fetchedList;

        // Keeps the first character for each bot id and preserves order. For example, bot ids [7,
        // 9, 7, 3] yield the entries for [7, 9, 3].
        HashSet botIdSet = new HashSet();
        List deduplicatedList = new ArrayList();
        Iterator deduplicatedIter = deduplicated.iterator();
        while (true) {
            if (!deduplicatedIter.hasNext()) {
                List finalList = deduplicatedList;
                // The filtered list replaces the previous state value as a whole, even when it is
                // empty.
                characterStateFlow.setValue(finalList);
                return Unit.INSTANCE;
            }
            Object id = deduplicatedIter.next();
            if (botIdSet.add(((MCharacter) id).getBotId())) {
                deduplicatedList.add(id);
            }
        }
    }
}
