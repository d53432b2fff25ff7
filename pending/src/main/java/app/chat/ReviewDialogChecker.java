package app.chat;

import com.example.ai.model.dto.UserInfo;

import app.analytics.RemoteConfig;
import app.dispatch2.RechargeRoute;
import app.dispatch2.RechargeRouteHolder;
import app.dispatch3.PreferenceStore;
import app.navigation.HashCombiner;
import app.route.RouteRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Decides whether to prompt for a review, at most once per configured gap.
 */
public final class ReviewDialogChecker extends x9.j_2 implements Function2 {
    public final SlideChatViewModel viewModel;

    public ReviewDialogChecker(SlideChatViewModel slideChatViewModel, v9.a_2 continuation2) {
        super(2, continuation2);
        this.viewModel = slideChatViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        return new ReviewDialogChecker(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReviewDialogChecker) create((ab.E_2) obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        UserInfo userInfo = ((UserState) this.viewModel.getUserViewModel().userState.getValue()).userInfo;
        // Nothing happens until user info is known.
        if (userInfo == null) {
            return Unit.INSTANCE;
        }
        if (!userInfo.getFirstScore() && RemoteConfig.getSwitchConfig("enable_review")) {
            // A value of -1 means the prompt was never recorded.
            long lastShowTime = PreferenceStore.getInstance("").preferences.getLong("LAST_SHOW_REVIEW_DIALOG_RECOMMEND_TIME", -1L);
            // The gap defaults to 7200000 ms, two hours, when remote config gives none.
            if (System.currentTimeMillis() - RemoteConfig.getCountConfig(7200000, "review_time_gap") > lastShowTime) {
                // The time is saved before the prompt decision, so a skipped first prompt still
                // starts the gap.
                PreferenceStore.getInstance("").putLong("LAST_SHOW_REVIEW_DIALOG_RECOMMEND_TIME", System.currentTimeMillis(), false);
                // The first eligible time is only shown when show_review_at_first_time is on;
                // afterwards lastShowTime is positive.
                if (RemoteConfig.getSwitchConfig("show_review_at_first_time") || lastShowTime > 0) {
                    if (RemoteConfig.getSwitchConfig("show_dialog_for_review")) {
                        RouteRegistry routeRegistry = RechargeRouteHolder.routeRegistry;
                        HashCombiner.navigate(RechargeRoute.navigator, "/pages/review/float", null, null);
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
