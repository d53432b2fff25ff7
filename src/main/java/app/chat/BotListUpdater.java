/*
 * Turns one match response into the match screen's state and publishes it on
 * UnlockViewModel.balanceState. The bot list from the Result is deduplicated by id, and the first
 * non-VIP bot may be moved to the end. An extra marker entry can then be inserted. An empty list
 * yields UiStateIdle; otherwise the result is a SuccessResult wrapping a MatchState. MatchLoader
 * uses it as the last stage of its loading flow.
 */
package app.chat;

import com.example.ai.model.dto.Result;
import com.example.ai.model.dto.characters.MatchCharacterRespModel;
import com.example.ai.model.dto.main.MCharacter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.analytics.RemoteConfig;
import app.pager.BalanceState;
import app.pager.SuccessResult;
import app.pager.UiStateIdle;
import java.lang.Object;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BotListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Flow item passed to create, read as a Result in invokeSuspend.
     */
    public Object result;
    public final UnlockViewModel viewModel;

    public BotListUpdater(UnlockViewModel matchViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = matchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        BotListUpdater botListUpdater = new BotListUpdater(this.viewModel, continuation);
        botListUpdater.result = value;
        return botListUpdater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BotListUpdater) create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        int i;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(outcome);
        Result result = (Result) this.result;
        MatchCharacterRespModel matchCharacterRespModel = (MatchCharacterRespModel) result.getData();
        // A null data payload leaves lastBotId null and the list empty, which ends in UiStateIdle.
        String lastBotId = matchCharacterRespModel != null ? matchCharacterRespModel.getLastBotId() : null;
        MatchCharacterRespModel matchCharacterRespModel2 = (MatchCharacterRespModel) result.getData();
        List<MCharacter> list = kotlin.collections.CollectionsKt.emptyList();
        if (matchCharacterRespModel2 != null) {
            List<MCharacter> botList = matchCharacterRespModel2.getBotList();
            if (botList != null) {
                Iterable iterable = (Iterable) botList;
                HashSet hashSet = new HashSet();
                List arrayList = new ArrayList();
                // HashSet.add returns false for an id already seen, so only the first bot with
                // each id is kept, in the original order; ids a, b, a, c give a, b, c.
                for (Object item : iterable) {
                    if (hashSet.add(((MCharacter) item).getId())) {
                        arrayList.add(item);
                    }
                }
                Iterator it = arrayList.iterator();
                int i2 = 0;
                // Finds the index of the first bot whose getBotIsVip is false, or -1 when every
                // bot is VIP.
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (!((MCharacter) it.next()).getBotIsVip()) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
                // Move the first non-VIP bot to the end of the list.
                if (i > 0) {
                    arrayList = kotlin.collections.CollectionsKt.toMutableList(arrayList);
                    // getLastIndex runs before remove because Java evaluates arguments left to
                    // right, so it is the old last index and the removed bot lands at the very
                    // end. For example, [V,V,N,X] with i=2 gives lastIndex 3, then [V,V,X], then
                    // [V,V,X,N]. An i of 0 or -1 leaves the order unchanged.
                    arrayList.add(kotlin.collections.CollectionsKt.getLastIndex(arrayList), arrayList.remove(i));
                }
                list = arrayList;
            }
        }
        UnlockViewModel matchViewModel = this.viewModel;
        BalanceState successResult;
        if (list.isEmpty()) {
            successResult = UiStateIdle.INSTANCE;
        } else {
            List withMarker = kotlin.collections.CollectionsKt.toMutableList((Collection) list);
            // Insert a placeholder entry that offers buying more matches.
            if (list.size() - matchViewModel.getRemainingMatchCount() >= 0 && !matchViewModel.isLoading() && RemoteConfig.INSTANCE.getSwitchConfig("enable_match_count_buying")) {
                // The marker goes at size minus remaining match count, leaving that many bots
                // after it: 5 bots with 2 remaining put it at index 3, and 0 remaining appends it.
                // It is added only when that index is not negative, the model is not loading and
                // the remote switch is on.
                withMarker.add(list.size() - matchViewModel.getRemainingMatchCount(),
                        new MCharacter("", "NO_MORE_MATCH_COUNT", "", "UNKNOWN_SOURCE", "Unknown Character", "UNKNOWN", false, true, "UNKNOWN", "",
                        "", "Hello!", "", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), "", false, kotlin.collections.CollectionsKt.emptyList(), "SYSTEM", "", "UNKNOWN", 0, 0, 0, kotlin.collections.CollectionsKt.emptyList(),
                        new com.example.ai.model.im.MiniMaxTTSModel.VoiceSetting()));
            }
            // One structural-equality policy is assigned inside the first mutableStateOf call and
            // reused for the last bot id state.
            androidx.compose.runtime.SnapshotMutationPolicy policy;
            // Both prices fall back to 0 when the response has no data.
            successResult = new SuccessResult(new MatchState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(withMarker, policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()), androidx.compose.runtime.SnapshotStateKt.mutableStateOf(lastBotId, policy), ((MatchCharacterRespModel) result.getData()) != null ? ((MatchCharacterRespModel) result.getData()).getSlideBotPrice() : 0, ((MatchCharacterRespModel) result.getData()) != null ? ((MatchCharacterRespModel) result.getData()).getSlideNumPrice() : 0));
        }
        matchViewModel.balanceState.setValue(successResult);
        return Unit.INSTANCE;
    }
}
