/*
 * Merges a roll response into the slide bot view model's loading state. It deduplicates the
 * response's bot list by id and takes the last raw entry's id as a cursor. It then creates a
 * SlideChatState wrapped in SuccessResult if none exists yet, or appends to the existing state's
 * characters. Empty or missing data never creates a new state, but an existing state keeps its
 * list.
 */
package app.chat;

import app.pager.SuccessResult;
import app.pager.UiStateIdle;
import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.characters.RollChatRespModel;
import com.example.ai.model.dto.main.MCharacter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RollResultProcessor extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SlideBotViewModel viewModel;

    public RollResultProcessor(SlideBotViewModel slideBotViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = slideBotViewModel;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        RollResultProcessor rollResultProcessor = new RollResultProcessor(this.viewModel, continuation);
        rollResultProcessor.result = value;
        return rollResultProcessor;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RollResultProcessor) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result res = (Result) this.result;
        RollChatRespModel resModel = (RollChatRespModel) res.getData();
        // A null data object or null bot list gives an empty list instead of null, so the later
        // steps need no null checks.
        List<MCharacter> characters = resModel != null ? resModel.getBotList() : null;
        List deduplicated;
        if (characters != null) {
            // keep only the first character for each id
            HashSet idSet = new HashSet();
            ArrayList uniqueList = new ArrayList();
            for (MCharacter character : characters) {
                if (idSet.add(character.getId())) {
                    uniqueList.add(character);
                }
            }
            deduplicated = uniqueList;
        } else {
            deduplicated = kotlin.collections.CollectionsKt.emptyList();
        }

        RollChatRespModel model = (RollChatRespModel) res.getData();
        String id = null;
        MCharacter go = null;

        if (model != null) {
            List<MCharacter> listHere = model.getBotList();
            if (listHere != null) {
                // The id comes from the raw list with duplicates included, so a response [A, B, A]
                // gives A's id even though the first A is the one kept.
                go = (MCharacter) kotlin.collections.CollectionsKt.lastOrNull(listHere);
            }
        }
        if (go != null) {
            id = go.getId();
        }
        androidx.compose.runtime.MutableState state = this.viewModel.isLoadingState;
        Object value = state.getValue();
        SuccessResult success = value instanceof SuccessResult ? (SuccessResult) value : null;
        Object data;
        if (success != null) {
            data = success.getData();
        }
        else {
            data = null;
        }
        // A missing state, a value that is not a SuccessResult, or success data of another type
        // all count as no current state.
        SlideChatState currentState = data instanceof SlideChatState ? (SlideChatState) data : null;
        if (currentState == null) {
            boolean bool = deduplicated.isEmpty();
            app.pager.BalanceState success2;
            // With no bots and no existing state, the view goes to UiStateIdle instead of an empty
            // SuccessResult.
            if (bool) {
                success2 = UiStateIdle.INSTANCE;
            } else {
                androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
                RollChatRespModel rawData = (RollChatRespModel) res.getData();
                // Price falls back to 0 when data is null. The list and the id each get their own
                // mutable state with structural equality.
                int price = 0;
                if (rawData != null) {
                    price = rawData.getRollBotPrice();
                }
                success2 = new SuccessResult(new SlideChatState(
                        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(deduplicated, policy),
                        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(id, policy),
                        price
                ));
            }
            state.setValue(success2);
        } else {
            androidx.compose.runtime.MutableState stateHereToo = currentState.getCharacters();
            // Existing characters come first, then the whole list is filtered by id again. For
            // example, existing [A, B] plus new [B, C] becomes [A, B, C].
            List combined = kotlin.collections.CollectionsKt.plus((Collection) stateHereToo.getValue(), deduplicated);

            HashSet idSet = new HashSet();
            ArrayList newList = new ArrayList();
            for (Object item : combined) {
                if (idSet.add(((MCharacter) item).getId())) {
                    newList.add(item);
                }
            }

            stateHereToo.setValue(newList);
            // The cursor is overwritten even when the response had no bots, in which case it
            // becomes null.
            currentState.getLastBotId().setValue(id);
        }
        return Unit.INSTANCE;
    }
}
