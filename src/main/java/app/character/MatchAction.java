/*
 * One Function0 class serves several view-model callbacks, chosen by id. Ids 0, 2 and 3 refresh
 * data, id 1 launches a coroutine to restore the selected character, and ids 4 and 5 return ad
 * counters. Any other id loads more match characters. That load is started only when no earlier
 * load job is active, and its Job is stored back into the view model.
 */
package app.character;

import app.chat.RestoreSelectedCharacterCoroutine;
import app.chat.MatchCharactersUpdaterKt;
import app.chat.MatchMoreLoaderKt;
import app.chat.MatchState;
import app.chat.UnlockViewModel;
import app.flow.FlowUtils;
import app.pager.BalanceState;
import app.pager.InitialCounterValue;
import app.pager.SuccessResult;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

public final class MatchAction implements Function0 {
    public final int id;
    public final UnlockViewModel _unlockBaseRoute;

    public MatchAction(UnlockViewModel _unlockBaseRoute, int i) {
        id = i;
        this._unlockBaseRoute = _unlockBaseRoute;
    }

    @Override
    public final Object invoke() {
        int i = id;
        UnlockViewModel unlockViewModel = _unlockBaseRoute;
        switch (i) {
            case 0:
                unlockViewModel.refreshData();
                return Unit.INSTANCE;
            case 1:
                app.compat.CoroutineBuildersShim.launch(ViewModelKt.getViewModelScope(unlockViewModel), null, null, new RestoreSelectedCharacterCoroutine(unlockViewModel, null), 3);
                return Unit.INSTANCE;
            case 2:
                unlockViewModel.refreshData();
                return Unit.INSTANCE;
            case 3:
                unlockViewModel.refreshData();
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 5 return a boxed Integer instead of Unit, so their callers must read
                // the result.
                return ((Number) unlockViewModel.getAdsUnlockCounter().getState().getValue()).intValue();
            case 5:
                return ((Number) unlockViewModel.getAdsCountState().getValue()).intValue();
            default:
                // If an earlier load is still active, the call does nothing, so repeated triggers
                // never start overlapping loads.
                Job activeJob = unlockViewModel.job;
                if (activeJob != null && activeJob.isActive()) {
                    return Unit.INSTANCE;
                }
                // Loading needs a SuccessResult whose data is a MatchState; any other balance
                // state, or other data, makes this a no-op.
                BalanceState balanceState = unlockViewModel.getCurrentBalance();
                SuccessResult successResult = null;
                if (balanceState instanceof SuccessResult) {
                    successResult = (SuccessResult) balanceState;
                }
                Object data;
                if (successResult != null) {
                    data = successResult.getData();
                } else {
                    data = null;
                }
                MatchState matchState;
                if (data instanceof MatchState) {
                    matchState = (MatchState) data;
                } else {
                    matchState = null;
                }
                if (matchState == null) {
                    return Unit.INSTANCE;
                }
                String lastBotId = (String) matchState.getLastBotId().getValue();
                if (lastBotId == null) {
                    return Unit.INSTANCE;
                }
                // A null or blank last bot id leaves nothing to load from, so nothing starts.
                if (StringsKt.isBlank(lastBotId)) {
                    return Unit.INSTANCE;
                }
                // Each collection calls loadMoreMatchCharacters with the last bot id captured
                // here, not a later value.
                kotlin.jvm.functions.Function1<Object, Object> matchMoreLoader = k -> MatchMoreLoaderKt.loadMoreMatchCharacters(unlockViewModel, lastBotId, (kotlin.coroutines.Continuation) k);
                // The loader runs on the Default dispatcher and is passed to retryWithDelay with 3
                // and 1000L.
                app.compat.MergedFlowShim retryingFlow = new app.compat.MergedFlowShim(app.flow.FlowUtils.retryWithDelay(app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getDefault(), matchMoreLoader), 3, 1000L), new InitialCounterValue(3, null, 4));
                app.compat.MergedFlowShim flowMapper = new app.compat.MergedFlowShim(retryingFlow, new InitialCounterValue(3, null, 0));
                // Each Result the flow emits is applied to the view model through
                // updateMatchCharacters.
                kotlin.jvm.functions.Function2<Object, Object, Object> matchCharactersUpdater = (v, k) -> { MatchCharactersUpdaterKt.updateMatchCharacters(unlockViewModel, (com.example.ai.model.dto.Result) v); return Unit.INSTANCE; };
                // The flow is collected in viewModelScope, so it ends when the view model is
                // cleared. The stored Job is what the active check above reads.
                unlockViewModel.job = FlowKt.launchIn(new app.compat.MergedFlowShim(flowMapper, matchCharactersUpdater), ViewModelKt.getViewModelScope(unlockViewModel));
                return Unit.INSTANCE;
        }
    }
}
