package app.chat;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;
import app.ads2.RewardedAdHolder;
import app.analytics.ChannelRegistry;
import app.analytics.ConfigRepository;
import app.chat.event.CardPageUnlockCountSuccessEvent;
import app.chat.event.UnlockSuccessEvent;
import app.compose.util2.BaseComposeVisitor;
import eventbus.Router;
import app.dispatch3.AppContext;
import app.dispatch3.AppLog;
import app.dispatch3.AppLogger;
import async.AppCoroutineScope;
import async.CoroutineDispatchers;
import async.TaskScope;
import flowutil.FlowUtils;
import handlers.CatchHandler;
import flow.FlowBuilders;
import flow.FlowCatcher;
import flow.FlowMapper;
import results.FailedOutcome;
import results.Outcome;
import results.ResultChecks;
import app.pager.InitialCounterValue;

import com.example.ai.model.dto.GlobalConfigModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import continuation.Continuation2;
import intrinsics.SuspendMarker;
import suspendable.SuspendBlock;

/**
 * Grants extra match count, either by watching a rewarded ad or by buying through the backend.
 */
public final class FetchMatchCountAction extends SuspendBlock implements Function2 {
    public final int $count;
    public final boolean $showAd;
    public final UnlockViewModel $this_apply;
    public Object scope;

    public FetchMatchCountAction(int i, UnlockViewModel unlockViewModel, Continuation2 continuation2, boolean z) {
        super(2, continuation2);
        this.$showAd = z;
        this.$this_apply = unlockViewModel;
        this.$count = i;
    }

    /**
     * Shared success path: posts events, raises matchCounter by i, and refreshes the count from
     * the backend. When z is true, adsUnlockCounter also goes up by 1.
     */
    public static final void applyMatchCountUpdate(boolean z, UnlockViewModel unlockViewModel, int i) {
        Router.post(new CardPageUnlockCountSuccessEvent(z));
        ConcurrentHashMap channels = ChannelRegistry.channels;
        ChannelRegistry.sendDefault(UnlockSuccessEvent.instance);
        if (z) {
            unlockViewModel.adsUnlockCounter.setValue(Integer.valueOf(((Number) unlockViewModel.adsUnlockCounter.state.getValue()).intValue() + 1));
        }
        // The new value is the remaining count plus i; for example, 3 remaining plus 5 gives 8.
        unlockViewModel.matchCounter.setValue(Integer.valueOf(unlockViewModel.remainingMatchCount() + i));
        AppCoroutineScope.launch$default(ViewModelKt.getViewModelScope(unlockViewModel), null, null, new MatchCountRefresher(unlockViewModel, null), 3);
        AppLogger.log("Get Match Count Success");
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        FetchMatchCountAction fetchMatchCountAction = new FetchMatchCountAction(this.$count, this.$this_apply, continuation2, this.$showAd);
        fetchMatchCountAction.scope = obj;
        return fetchMatchCountAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMatchCountAction) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object topActivityResult;
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.rethrowFailure(obj);
        TaskScope coroutineScope = (TaskScope) this.scope;
        // The ad path needs a config, a key that is not blank, and a top activity; if any is
        // missing, only a log line is written and no count is granted.
        if (this.$showAd) {
            ConfigRepository configRepository = ConfigRepository.instance;
            GlobalConfigModel globalConfigModel = ConfigRepository.getConfig();
            if (globalConfigModel != null) {
                String unlockCountRewardAdKey = globalConfigModel.getUnlockCountRewardAdKey();
                if (unlockCountRewardAdKey != null) {
                    // A blank key counts as missing.
                    if (StringsKt.isBlank(unlockCountRewardAdKey)) {
                        unlockCountRewardAdKey = null;
                    }
                    if (unlockCountRewardAdKey != null) {
                        // getTopActivity may throw; a failure is turned into null so it is handled
                        // the same way as no activity.
                        try {
                            Outcome.Companion companion = Outcome.Companion;
                            topActivityResult = AppContext.getTopActivity();
                        } catch (Throwable th) {
                            Outcome.Companion companion2 = Outcome.Companion;
                            topActivityResult = ResultChecks.failureOf(th);
                        }
                        Activity activity = (Activity) (topActivityResult instanceof FailedOutcome ? null : topActivityResult);
                        if (activity == null) {
                            AppLogger.log("No top activity found");
                        } else {
                            AppLog.debug("watch ads: " + unlockCountRewardAdKey);
                            // The count is granted only later, in RewardAdSuccessCallback, after
                            // the ad reports a reward.
                            BaseComposeVisitor.showRewardedAd((RewardedAdHolder) this.$this_apply.userRepoLazy.getValue(), unlockCountRewardAdKey, activity, new RewardAdSuccessCallback(this.$showAd, this.$this_apply, this.$count));
                        }
                    } else {
                        AppLogger.log("No reward ad key found");
                    }
                } else {
                    AppLogger.log("No reward ad key found");
                }
            } else {
                AppLogger.log("No reward ad key found");
            }
        } else {
            // The purchase runs on IO, and BuyMatchCountHandler handles the reply according to its
            // payStatus.
            FlowBuilders.launchIn(new FlowMapper(new FlowMapper(new FlowCatcher(new FlowMapper(new ResetEventEmitter(2, null), FlowUtils.flowOn(CoroutineDispatchers.io, new BuyMoreMatchCountSuspend(this.$this_apply, null))), new CatchHandler(3, null, 11)), new InitialCounterValue(3, null, 0)), new BuyMatchCountHandler(this.$count, this.$this_apply, null, this.$showAd)), coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
