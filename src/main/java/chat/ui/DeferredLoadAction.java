/*
 * Deferred action bound to a SlideBotViewModel: kinds 0 and 1 both ask the view model to fetch
 * slides, while any other kind starts loading more slide chats after the last known bot. That load
 * is a flow pipeline launched in the view model's scope. Its job is stored on the view model, so a
 * second call does nothing while the first is still active.
 */
package chat.ui;

import androidx.lifecycle.ViewModelKt;

import app.chat.LoadMoreSlideChats;
import kotlinx.coroutines.flow.Flow;
import app.chat.RollResultProcessor;
import app.chat.SlideBotViewModel;
import app.chat.SlideChatState;
import app.pager.BalanceState;
import app.pager.InitialCounterValue;
import app.pager.SuccessResult;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import app.compat.MergedFlowShim;

import app.flow.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DeferredLoadAction implements Function0 {
    public final int kind;
    public final SlideBotViewModel owner;

    public DeferredLoadAction(SlideBotViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.fetchSlides();
                return Unit.INSTANCE;
            case 1:
                this.owner.fetchSlides();
                return Unit.INSTANCE;
            default:
                SlideBotViewModel owner = this.owner;
                Job fetchJob = owner.fetchJob;
                // Only start a new fetch when none is running.
                if (fetchJob == null || !fetchJob.isActive()) {
                    BalanceState loadingState = (BalanceState) owner.isLoadingState.getValue();
                    SuccessResult success;
                    if (loadingState instanceof SuccessResult) {
                        success = (SuccessResult) loadingState;
                    } else {
                        success = null;
                    }

                    Object data;
                    if (success != null) {
                        data = success.getData();
                    } else {
                        data = null;
                    }

                    // Walks from the loading state to its success data and then to the chat state;
                    // any missing link or a blank id leaves lastBotId null, which the loader
                    // receives as is.
                    SlideChatState chatState = (SlideChatState) (!(data instanceof SlideChatState) ? null : data);
                    String lastBotId;
                    if (chatState == null || (lastBotId = (String) chatState.getLastBotId().getValue()) == null
                            || StringsKt.isBlank(lastBotId)) {
                        lastBotId = null;
                    }

                    LoadMoreSlideChats loader = new LoadMoreSlideChats(owner, lastBotId, null);
                    // The loader runs on the IO dispatcher and is wrapped by retryWithDelay with 3
                    // and 1000L, then passed through two counter stages before RollResultProcessor
                    // handles the results.
                    Flow retrying = FlowUtils.retryWithDelay(
                            FlowUtils.onDispatcher(Dispatchers.getIO(), loader), 3, 1000L);
                    InitialCounterValue firstCounter = new InitialCounterValue(3, null, 5);
                    MergedFlowShim firstMapped = new MergedFlowShim(retrying, firstCounter);
                    InitialCounterValue secondCounter = new InitialCounterValue(3, null, 0);
                    MergedFlowShim secondMapped = new MergedFlowShim(firstMapped, secondCounter);
                    RollResultProcessor processor = new RollResultProcessor(owner, null);
                    // The stored job is what the isActive guard checks; because it is launched in
                    // viewModelScope, it is cancelled when the view model is cleared.
                    owner.fetchJob = FlowKt.launchIn(new MergedFlowShim(secondMapped, processor),
                            ViewModelKt.getViewModelScope(owner));
                }
                return Unit.INSTANCE;
        }
    }
}
