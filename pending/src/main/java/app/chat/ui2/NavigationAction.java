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

import app.dispatch2.RechargeRoute;
import app.dispatch2.RechargeRouteHolder;

import app.dispatch3.ActivityStack;
import app.dispatch3.AppContext;

import routing.Router;

import navigator.ResultEvent;

import registry.RouteRegistry;

import util.HashCombiner;

import com.example.ai.model.dto.GlobalConfigModel;

import debug.DebugSettings;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s9.L_2;

/**
 * No-argument action whose behaviour is chosen by id; results vary by case, such as Boolean,
 * Integer, String, Unit or a shared default.
 */
public final class NavigationAction implements Function0 {
    // Selects which action this instance performs.
    public final int id;

    public NavigationAction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RouteRegistry routeRegistry;
        switch (this.id) {
            case 0:
                return Boolean.FALSE;
            case 1:
                Router.post(CardPageMatchViewClickCreateEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/create", null, null);
                return Unit.INSTANCE;
            case 2: {
                ConfigRepository configRepository = ConfigRepository.INSTANCE;
                GlobalConfigModel globalConfigModel = ConfigRepository.getGlobalConfig();
                // With no global config loaded this yields 0 rather than failing.
                return Integer.valueOf(globalConfigModel != null ? globalConfigModel.getAdsCount() : 0);
            }
            case 3: {
                ConfigRepository configRepository = ConfigRepository.INSTANCE;
                GlobalConfigModel globalConfigModel = ConfigRepository.getGlobalConfig();
                return Integer.valueOf(globalConfigModel != null ? globalConfigModel.getCoinsCount() : 0);
            }
            case 4:
                Router.post(CardPageMatchViewClickPremEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/premium", null, null);
                return Unit.INSTANCE;
            case 5:
                // The debug screen opens only when debugging is enabled; otherwise nothing happens
                // and Unit is returned.
                if (AppContext.isDebugEnabled()) {
                    int debugMode = DebugSettings.mode;
                    Intent intent = new Intent("com.example.debug.DebugActivity");
                    Object result;
                    try {
                        Result.Companion companion = Result.Companion;
                        Context context;
                        // Prefer the foreground activity; fall back to the application context.
                        if (!ActivityStack.current.inBackground) {
                            context = AppContext.getTopActivity();
                            if (context == null) {
                                context = AppContext.getAppContext();
                            }
                        } else {
                            context = AppContext.getAppContext();
                        }
                        // Starting an activity from a non-activity context needs the new-task
                        // flag, 0x10000000, or the start throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        context.startActivity(intent);
                        result = Boolean.TRUE;
                    } catch (Throwable th) {
                        Result.Companion companion = Result.Companion;
                        result = ResultKt.createFailure(th);
                    }
                    // Any failure, including a missing activity for the intent, is only printed
                    // and does not reach the caller.
                    Throwable failure = Result.a(result);
                    if (failure != null) {
                        failure.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Router.post(CenterFeedbackClickEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/feedback", null, null);
                return Unit.INSTANCE;
            case 7:
                Router.post(CenterWalletClickEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/wallet", null, null);
                return Unit.INSTANCE;
            case 8:
                Router.post(CenterSignClickEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/tasks", null, null);
                return Unit.INSTANCE;
            case 9:
                Router.post(HomeTabClickCreateEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/create", null, null);
                return Unit.INSTANCE;
            // Same as case 9: posts the create-tab event and opens the create page.
            case 10:
                Router.post(HomeTabClickCreateEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/create", null, null);
                return Unit.INSTANCE;
            case 11:
                Router.post(CenterVipClickEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/premium", null, null);
                return Unit.INSTANCE;
            case 12:
                Router.post(CenterRechargeClickEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/recharge", null, null);
                return Unit.INSTANCE;
            case 13:
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/edit_profile", null, null);
                return Unit.INSTANCE;
            case 14:
                EventTracker.instance.logEvent("me_login_click");
                routeRegistry = RechargeRouteHolder.registry;
                // The login request carries where it came from so the login page can tell this
                // entry point apart.
                ResultEvent request = RechargeRouteHolder.build("/pages/login/float");
                request.extras.putString("from", "/pages/home[mine]");
                ResultEvent.launch(null, request, null);
                return Unit.INSTANCE;
            case 15:
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/edit_profile", null, null);
                return Unit.INSTANCE;
            case 16:
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/wallet", null, null);
                return Unit.INSTANCE;
            // Cases from here to 27 return fixed display text or Unit and touch nothing else.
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
                Router.post(CoinsVipClickProductEvent.INSTANCE);
                routeRegistry = RechargeRouteHolder.registry;
                HashCombiner.navigateTo(RechargeRoute.INSTANCE, "/pages/premium", null, null);
                return Unit.INSTANCE;
            // Any other id returns the shared default value rather than throwing.
            default:
                return L_2.a;
        }
    }
}
