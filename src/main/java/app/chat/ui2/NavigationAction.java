/*
 * A single Function0 whose id picks one of many click handlers or value suppliers for the chat
 * screens. Most branches send an analytics event and then navigate to a route through the router.
 * Others read counts from the global config or return fixed strings, and some do nothing. The
 * return type depends on id (Boolean, Integer, String, Unit or List), so each caller must cast to
 * what its id yields.
 */
package app.chat.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.analytics.ConfigRepository;
import app.analytics.EventTracker;

import app.chat.event.CardPageMatchViewClickCreateEvent;
import app.chat.event.CenterFeedbackClickEvent;
import app.chat.event.CenterRechargeClickEvent;
import app.chat.event.CenterSignClickEvent;
import app.chat.event.CenterVipClickEvent;
import app.chat.event.CenterWalletClickEvent;
import app.chat.event.CardPageMatchViewClickPremEvent;
import app.chat.event.CoinsVipClickProductEvent;
import app.chat.event.HomeTabClickCreateEvent;







import com.example.ai.model.dto.GlobalConfigModel;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class NavigationAction implements Function0 {
    // Selects which action this instance performs.
    public final int id;

    public NavigationAction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // The event is sent before navigation, so it is recorded even if the route fails
                // to open.
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CardPageMatchViewClickCreateEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/create").go();
                return Unit.INSTANCE;
            case 2: {
                ConfigRepository configRepository = ConfigRepository.INSTANCE;
                // The config can be null, for example before it has loaded; this branch and the
                // next then report 0 rather than throwing.
                GlobalConfigModel globalConfigModel = app.analytics.ConfigRepository.getConfig();
                return Integer.valueOf(globalConfigModel != null ? globalConfigModel.getAdsCount() : 0);
            }
            case 3: {
                ConfigRepository configRepository = ConfigRepository.INSTANCE;
                GlobalConfigModel globalConfigModel = app.analytics.ConfigRepository.getConfig();
                return Integer.valueOf(globalConfigModel != null ? globalConfigModel.getCoinsCount() : 0);
            }
            case 4:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CardPageMatchViewClickPremEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/premium").go();
                return Unit.INSTANCE;
            case 5:
                // Outside debug builds this branch does nothing and returns Unit.
                if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                    Intent intent = new Intent("com.example.debug.DebugActivity");
                    Object result;
                    try {
                        Result.Companion companion = Result.Companion;
                        Context context;
                        // Prefer the foreground activity; fall back to the application context.
                        if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                            context = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                            if (context == null) {
                                context = com.blankj.utilcode.util.Utils.getApp();
                            }
                        } else {
                            context = com.blankj.utilcode.util.Utils.getApp();
                        }
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the platform requires it
                        // when a non-Activity context starts an activity, so an application
                        // context would fail without it.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        context.startActivity(intent);
                        result = Boolean.TRUE;
                    } catch (Throwable th) {
                        Result.Companion companion = Result.Companion;
                        result = ResultKt.createFailure(th);
                    }
                    // The failure is only printed; the branch still returns Unit either way.
                    Throwable failure = app.compat.ResultShim.exceptionOrNull(result);
                    if (failure != null) {
                        failure.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CenterFeedbackClickEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/feedback").go();
                return Unit.INSTANCE;
            case 7:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CenterWalletClickEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/wallet").go();
                return Unit.INSTANCE;
            case 8:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CenterSignClickEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/tasks").go();
                return Unit.INSTANCE;
            case 9:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(HomeTabClickCreateEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/create").go();
                return Unit.INSTANCE;
            // Same event and route as id 9, so two call sites can share this behavior under
            // separate ids.
            case 10:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(HomeTabClickCreateEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/create").go();
                return Unit.INSTANCE;
            case 11:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CenterVipClickEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/premium").go();
                return Unit.INSTANCE;
            case 12:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CenterRechargeClickEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/recharge").go();
                return Unit.INSTANCE;
            case 13:
                com.wyjson.router.GoRouter.getInstance().build("/pages/edit_profile").go();
                return Unit.INSTANCE;
            case 14:
                EventTracker.INSTANCE.track("me_login_click");
                // The login page gets a "from" extra naming the originating page, so it knows
                // where it was opened from.
                com.wyjson.router.model.Card request = com.wyjson.router.GoRouter.getInstance().build("/pages/login/float");
                request.getExtras().putString("from", "/pages/home[mine]");
                request.go(null, null);
                return Unit.INSTANCE;
            case 15:
                com.wyjson.router.GoRouter.getInstance().build("/pages/edit_profile").go();
                return Unit.INSTANCE;
            case 16:
                com.wyjson.router.GoRouter.getInstance().build("/pages/wallet").go();
                return Unit.INSTANCE;
            // Ids 17 and 20 to 22 and 27 return fixed display strings, and 18, 19 and 23 to 26
            // return Unit without side effects.
            case 17:
                return "Unlock Character\nMessages Count";
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return "100";
            case 21:
                return "30 message";
            case 22:
                return "Limit 2/2";
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return "Unlock Character\nCall Count";
            case 28:
                app.analytics.ChannelRegistry.INSTANCE.sendDefault(CoinsVipClickProductEvent.INSTANCE);
                com.wyjson.router.GoRouter.getInstance().build("/pages/premium").go();
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 28, including negatives, yields an empty list.
                return kotlin.collections.CollectionsKt.emptyList();
        }
    }
}
