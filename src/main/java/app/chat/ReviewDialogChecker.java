/*
 * Decides whether to show a review prompt for SlideChatViewModel's current user, gated by remote
 * switches and by a time gap stored in SPUtils preferences. It returns at once when there is no
 * user info, when getFirstScore is true, or when the enable_review switch is off.
 */
package app.chat;

import com.example.ai.model.dto.UserInfo;

import app.analytics.RemoteConfig;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewDialogChecker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideChatViewModel viewModel;

    public ReviewDialogChecker(SlideChatViewModel slideChatViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = slideChatViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ReviewDialogChecker(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReviewDialogChecker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UserInfo userInfo = ((UserState) this.viewModel.getUserViewModel().getValue()).getUserInfo();
        if (userInfo == null) {
            return Unit.INSTANCE;
        }
        if (!userInfo.getFirstScore() && RemoteConfig.INSTANCE.getSwitchConfig("enable_review")) {
            // Time in milliseconds when the check last passed, or -1 when none has been stored.
            long lastShowTime = com.blankj.utilcode.util.SPUtils.getInstance("").getLong("LAST_SHOW_REVIEW_DIALOG_RECOMMEND_TIME", -1L);
            // If getCountConfig returns 7200000 (two hours), a last time one hour ago fails this
            // test and a last time three hours ago passes it; the stored -1 passes whenever the
            // current time exceeds the gap.
            if (System.currentTimeMillis() - RemoteConfig.INSTANCE.getCountConfig(7200000, "review_time_gap") > lastShowTime) {
                // The timestamp is saved before the show decision. A first pass with
                // show_review_at_first_time off shows nothing, but it makes the next pass after
                // the gap eligible because lastShowTime is then positive.
                com.blankj.utilcode.util.SPUtils.getInstance("").put("LAST_SHOW_REVIEW_DIALOG_RECOMMEND_TIME", System.currentTimeMillis(), false);
                if (RemoteConfig.INSTANCE.getSwitchConfig("show_review_at_first_time") || lastShowTime > 0) {
                    if (RemoteConfig.INSTANCE.getSwitchConfig("show_dialog_for_review")) {
                        com.wyjson.router.GoRouter.getInstance().build("/pages/review/float").go();
                    } else {
                        SlideChatViewModel.launchFromCurrentActivity();
                    }
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
