/*
 * Gets more matches for the unlock screen, either through a rewarded ad or through a paid
 * purchase, chosen by the captured showAd flag. On the ad path, invokeSuspend reads the reward ad
 * key from the global config and shows a rewarded ad on the top activity, with a
 * RewardAdSuccessCallback built from the same flag, view model and count. On the purchase path, it
 * launches a flow in the received scope that calls buyMoreMatchCountSuspend on the IO dispatcher
 * and passes each reply to BuyMatchCountHandler. applyMatchCountUpdate is the shared success step,
 * which BuyMatchCountHandler calls on pay status 1.
 */
package app.chat;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;
import app.ads2.RewardedAdHolder;
import app.analytics.ChannelRegistry;
import app.analytics.ConfigRepository;
import app.chat.event.CardPageUnlockCountSuccessEvent;
import app.chat.event.UnlockSuccessEvent;
import app.ads.RewardedAdsKt;
import app.analytics.RemoteConfig;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.flow.FlowUtils;
import app.handlers.FlowErrorHandler;
import kotlinx.coroutines.flow.FlowKt;
import app.compat.OnCompletionFlowShim;
import app.compat.MergedFlowShim;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import app.pager.InitialCounterValue;

import com.example.ai.model.dto.GlobalConfigModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchMatchCountAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $count;
    public final boolean $showAd;
    /**
     * View model whose counters and scope are updated; also supplies the ad holder and the
     * purchase request.
     */
    public final UnlockViewModel $this_apply;
    public Object scope;

    public FetchMatchCountAction(int i, UnlockViewModel unlockViewModel, Continuation continuation2, boolean z) {
        super(2, continuation2);
        this.$showAd = z;
        this.$this_apply = unlockViewModel;
        this.$count = i;
    }

    /**
     * Sends the success event carrying the ad flag plus a general unlock-success event, raises the
     * ads-unlock counter by one only on the ad path, and sets the match counter to the remaining
     * count plus i. It then launches a refresh and shows a toast. Example: z true, ads counter 2,
     * remaining 4, i 3 gives an ads counter of 3 and a match counter of 7.
     */
    public static final void applyMatchCountUpdate(boolean z, UnlockViewModel unlockViewModel, int i) {
        app.analytics.ChannelRegistry.INSTANCE.sendDefault(new CardPageUnlockCountSuccessEvent(z));
        ChannelRegistry INSTANCE = ChannelRegistry.INSTANCE;
        INSTANCE.sendDefault(app.chat.event.UnlockSuccessEvent.INSTANCE);
        if (z) {
            // Reads the counter's current state value and writes it back plus one; the stored
            // value must be a Number or the cast fails.
            unlockViewModel.getAdsUnlockCounter().setValue(Integer.valueOf(((Number) unlockViewModel.getAdsUnlockCounter().getState().getValue()).intValue() + 1));
        }
        unlockViewModel.getMatchCounter().setValue(Integer.valueOf(unlockViewModel.getRemainingMatchCount() + i));
        // The refresh runs in its own coroutine in the view model scope, so the toast below shows
        // without waiting for it.
        app.compat.CoroutineBuildersShim.launch(ViewModelKt.getViewModelScope(unlockViewModel), null, null, (Function2<Object, Object, Object>) (s, k) -> new MatchCountRefresher(unlockViewModel).refresh((Continuation) k), 3);
        com.blankj.utilcode.util.ToastUtils.showShort("Get Match Count Success");
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FetchMatchCountAction fetchMatchCountAction = new FetchMatchCountAction(this.$count, this.$this_apply, continuation2, this.$showAd);
        fetchMatchCountAction.scope = obj;
        return fetchMatchCountAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMatchCountAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object topActivityResult;
        CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Scope received through create; only the purchase path uses it, as the scope its flow is
        // launched in.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        if (this.$showAd) {
            ConfigRepository configRepository = app.analytics.ConfigRepository.INSTANCE;
            GlobalConfigModel globalConfigModel = ConfigRepository.getConfig();
            // A missing config, a missing key and a blank key all end in the same toast, and no ad
            // is shown.
            if (globalConfigModel != null) {
                String unlockCountRewardAdKey = globalConfigModel.getUnlockCountRewardAdKey();
                if (unlockCountRewardAdKey != null) {
                    // A blank key is treated the same as a missing one.
                    if (StringsKt.isBlank(unlockCountRewardAdKey)) {
                        unlockCountRewardAdKey = null;
                    }
                    if (unlockCountRewardAdKey != null) {
                        try {
                            Result.Companion companion = Result.Companion;
                            // Any exception from getTopActivity is caught and turned into a
                            // failure result, which the next line maps to null.
                            topActivityResult = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                        } catch (Throwable th) {
                            Result.Companion companion2 = Result.Companion;
                            topActivityResult = kotlin.ResultKt.createFailure(th);
                        }
                        Activity activity = (Activity) (topActivityResult instanceof Result.Failure ? null : topActivityResult);
                        // With no activity to show the ad on, the user only sees a toast and no
                        // counters change.
                        if (activity == null) {
                            com.blankj.utilcode.util.ToastUtils.showShort("No top activity found");
                        } else {
                            com.blankj.utilcode.util.LogUtils.d("watch ads: " + unlockCountRewardAdKey);
                            // The ad holder comes from the view model's lazily created user repo
                            // value, and the key is the checked non-blank one.
                            RewardedAdsKt.showRewardedAd((RewardedAdHolder) this.$this_apply.getUserRepoLazy().getValue(), unlockCountRewardAdKey, activity, new RewardAdSuccessCallback(this.$showAd, this.$this_apply, this.$count));
                        }
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("No reward ad key found");
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("No reward ad key found");
                }
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("No reward ad key found");
            }
        } else {
            // Purchase path: the chain starts with ResetEventEmitter, runs the purchase request on
            // IO, adds FlowErrorHandler and InitialCounterValue stages, and ends with
            // BuyMatchCountHandler. launchIn returns at once without waiting, so this method
            // finishes before any reply arrives.
            kotlinx.coroutines.flow.FlowKt.launchIn(new MergedFlowShim(new MergedFlowShim(new OnCompletionFlowShim(new MergedFlowShim(new ResetEventEmitter(2, null), app.flow.FlowUtils.onDispatcher(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function1<Object, Object>) k -> BuyMoreMatchCountSuspendKt.buyMoreMatchCountSuspend(this.$this_apply, (Continuation) k))), new FlowErrorHandler(3, null, 11)), new InitialCounterValue(3, null, 0)), new BuyMatchCountHandler(this.$count, this.$this_apply, null, this.$showAd)), coroutineScope);
        }
        return Unit.INSTANCE;
    }
}
