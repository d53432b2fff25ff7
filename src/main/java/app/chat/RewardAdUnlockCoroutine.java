/*
 * Suspend lambda that unlocks a character image in one of two ways, chosen by useRewardAd: by
 * showing a rewarded ad or by launching LoadCharacterImageFlow directly. The ad path checks that
 * the view model's isLoading is false, that the global config has a non-blank
 * unlockImageRewardAdKey and that a top activity exists. If all checks pass, it hands the balance
 * holder, key, activity and a RewardAdCallback to showRewardedAd; any failed check shows a short
 * toast instead. The direct path launches the load in the view model's scope with skipBackground
 * false. The body never suspends.
 */
package app.chat;

import android.app.Activity;

import app.ads2.RewardedAdHolder;
import app.analytics.ConfigRepository;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.example.ai.model.dto.GlobalConfigModel;
import com.example.ai.model.dto.main.MCharacter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardAdUnlockCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final boolean useRewardAd;
    public final CharacterViewModel2 viewModel;
    public final String sourceFrom;
    public final boolean isVipOnly;
    public final MCharacter.Image image;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    /**
     * Argument order differs from field order: continuation sits between the callbacks and the two
     * booleans, which come last.
     */
    public RewardAdUnlockCoroutine(
            CharacterViewModel2 characterViewModel2,
            MCharacter.Image image,
            String sourceFrom,
            Function0 onSuccess,
            Function0 onFailure,
            kotlin.coroutines.Continuation continuation,
            boolean useRewardAd,
            boolean isVipOnly) {
        super(2, continuation);
        this.useRewardAd = useRewardAd;
        this.viewModel = characterViewModel2;
        this.sourceFrom = sourceFrom;
        this.isVipOnly = isVipOnly;
        this.image = image;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        Function0 onSuccess = this.onSuccess;
        Function0 onFailure = this.onFailure;
        boolean useRewardAd = this.useRewardAd;
        CharacterViewModel2 viewModel = this.viewModel;
        String sourceFrom = this.sourceFrom;
        boolean isVipOnly = this.isVipOnly;
        // Arguments must follow the constructor's order: continuation comes sixth, then
        // useRewardAd, then isVipOnly. Swapping the two booleans would compile silently.
        RewardAdUnlockCoroutine coro = new RewardAdUnlockCoroutine(
                viewModel, image, sourceFrom, onSuccess, onFailure, continuation, useRewardAd, isVipOnly);
        coro.scope = scope;
        return coro;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((RewardAdUnlockCoroutine) this.create((kotlinx.coroutines.CoroutineScope) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        boolean useRewardAd = this.useRewardAd;
        CharacterViewModel2 viewModel = this.viewModel;

        if (useRewardAd) {
            // isLoading holds a Boolean, and unboxing throws if its value is null. While it is
            // true, only the toast runs and no ad is requested.
            if (((Boolean) viewModel.isLoading.getValue()).booleanValue()) {
                // On this and the other early exits, neither onSuccess nor onFailure is invoked.
                com.blankj.utilcode.util.ToastUtils.showShort("Ad is loading, try later");
            } else {
                ConfigRepository repository = ConfigRepository.INSTANCE;
                GlobalConfigModel configModel = app.analytics.ConfigRepository.getConfig();
                // A null config yields a null key, which then falls through to the no-key toast.
                String unlockImageRewardAdKey = configModel != null ? configModel.getUnlockImageRewardAdKey() : null;
                // A blank key counts as missing
                String rewardKey = unlockImageRewardAdKey == null || kotlin.text.StringsKt.isBlank(unlockImageRewardAdKey)
                        ? null : unlockImageRewardAdKey;
                if (rewardKey != null) {
                    Object topActivity;
                    // The try/catch mirrors Kotlin's runCatching: a thrown error becomes a
                    // Result.Failure, which the next step maps to null.
                    try {
                        kotlin.Result.Companion companion = kotlin.Result.Companion;
                        topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    } catch (Throwable error) {
                        kotlin.Result.Companion companion = kotlin.Result.Companion;
                        topActivity = kotlin.ResultKt.createFailure(error);
                    }
                    // A Failure and a null activity both lead to the no-activity toast. Any other
                    // value is cast to Activity and throws ClassCastException if it is not one.
                    Activity activity = (Activity) (topActivity instanceof kotlin.Result.Failure ? null : topActivity);

                    if (activity == null) {
                        com.blankj.utilcode.util.ToastUtils.showShort("No top activity found");
                    } else {
                        com.blankj.utilcode.util.LogUtils.e("watch ads: " + rewardKey);
                        // The balance is read at this moment from the view model's current value,
                        // so later changes do not reach this ad request.
                        RewardedAdHolder balance = (RewardedAdHolder) viewModel.balance.getValue();
                        Function0 onSuccess = this.onSuccess;
                        Function0 onFailure = this.onFailure;
                        CharacterViewModel2 viewModel2 = this.viewModel;
                        String sourceFrom = this.sourceFrom;
                        boolean isVipOnly = this.isVipOnly;
                        MCharacter.Image image = this.image;
                        // The callback carries the same view model, source, VIP flag, image and
                        // both callbacks, so both paths work from identical inputs.
                        RewardAdCallback callback = new RewardAdCallback(viewModel2, sourceFrom, isVipOnly, image, onSuccess, onFailure);
                        app.ads.RewardedAdsKt.showRewardedAd(balance, rewardKey, activity, callback);
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("No reward ad key found");
                }
            }
        } else {
            viewModel.getClass();
            // The load runs in viewModelScope, not in the scope this lambda received, so it lives
            // as long as the view model and is cancelled when the view model is cleared.
            kotlinx.coroutines.CoroutineScope contextScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            MCharacter.Image image = this.image;
            String sourceFrom = this.sourceFrom;
            boolean isVipOnly = this.isVipOnly;
            Function0 onSuccess = this.onSuccess;
            Function0 onFailure = this.onFailure;
            // The direct path always passes skipBackground as false.
            boolean skipBackground = false;
            app.compat.CoroutineBuildersShim.launch(contextScope, null, null,
                    new LoadCharacterImageFlow(viewModel, image, sourceFrom, onSuccess, onFailure, null, isVipOnly, skipBackground), 3);
        }

        return Unit.INSTANCE;
    }
}
