package app.ui.actions;

import app.recharge.PlaceholderMessage;

import app.analytics.RemoteConfig;
import app.callbacks.PropertyReference;
import app.chat.PurchaseViewModel2;
import app.chat.BaseHolder;
import app.chat.TaskAdViewModel;
import app.lifecycle.AdSessionFactory;
import app.lifecycle.ComposeDialogKt;
import app.ui.main.ActionLambda;
import com.example.ai.activity.FloatRechargeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for FloatRechargeActivity; registerCount selects which layer this lambda renders.
public final class FloatRechargeActivityContent implements Function2 {
    public final int registerCount;
    public final FloatRechargeActivity activity;

    public FloatRechargeActivityContent(FloatRechargeActivity floatRechargeActivity, int index) {
        this.registerCount = index;
        this.activity = floatRechargeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the recharge body, 1 the dialog, 2 the ad session, anything else the
        // overlay after the tasks ad call.
        int index = this.registerCount;
        FloatRechargeActivity floatRechargeActivity = this.activity;
        switch (index) {
            case 0:
                X.m_2 composer = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl = (X.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        break;
                    }
                }
                // Reads the current products state once per composition; a later change triggers
                // recomposition, not an update of this local.
                BaseHolder products = (BaseHolder) ((PurchaseViewModel2) ((r9.i_2) floatRechargeActivity.uiState).getValue()).productsState.getValue();
                Object adsLazy = floatRechargeActivity.taskAdViewModel;
                // All three property references bind to the same lazily created ad view model,
                // each remembered separately.
                TaskAdViewModel value = (TaskAdViewModel) ((r9.i_2) adsLazy).getValue();
                X.q_2 composerImpl2 = (X.q_2) composer;
                // Every remember block uses its own distinct group key; reusing a key would mix up
                // cached callbacks.
                composerImpl2.Q(419727409);
                boolean changed = composerImpl2.h(value);
                Object rememberedValue = composerImpl2.G();
                // Sentinel that marks an empty slot, so a first composition always creates and
                // stores each callback.
                X.Q_2 emptyMarker = X.l.a;
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new PropertyReference(0, value, TaskAdViewModel.class, "isAdsEnable", "isAdsEnable()Z", 0, 3);
                    composerImpl2.a0(rememberedValue);
                }
                N9.g_2 kFunction = (N9.g_2) rememberedValue;
                composerImpl2.p(false);
                TaskAdViewModel value2 = (TaskAdViewModel) ((r9.i_2) adsLazy).getValue();
                composerImpl2.Q(419729490);
                boolean changed2 = composerImpl2.h(value2);
                Object rememberedValue2 = composerImpl2.G();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    // Each reference carries a distinct trailing id, which keeps the cached
                    // references from being interchangeable.
                    rememberedValue2 = new PropertyReference(0, value2, TaskAdViewModel.class, "isAdsLoading", "isAdsLoading()Z", 0, 4);
                    composerImpl2.a0(rememberedValue2);
                }
                N9.g_2 kFunction2 = (N9.g_2) rememberedValue2;
                composerImpl2.p(false);
                TaskAdViewModel value3 = (TaskAdViewModel) ((r9.i_2) adsLazy).getValue();
                composerImpl2.Q(419731668);
                boolean changed3 = composerImpl2.h(value3);
                Object rememberedValue3 = composerImpl2.G();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new PropertyReference(0, value3, TaskAdViewModel.class, "adsRewardCoins", "adsRewardCoins()I", 0, 5);
                    composerImpl2.a0(rememberedValue3);
                }
                N9.g_2 kFunction3 = (N9.g_2) rememberedValue3;
                composerImpl2.p(false);
                // The cached references are cast to zero-argument functions for the renderer; they
                // are evaluated on call, not here.
                Function0 isAdsEnable = (Function0) kFunction;
                Function0 isAdsLoading = (Function0) kFunction2;
                Function0 adsRewardCoins = (Function0) kFunction3;
                composerImpl2.Q(419733760);
                boolean changed4 = composerImpl2.h(floatRechargeActivity);
                Object rememberedValue4 = composerImpl2.G();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    // The three recharge actions differ only by index, and each is cached under
                    // its own key.
                    rememberedValue4 = new FloatRechargeAction(floatRechargeActivity, 0);
                    composerImpl2.a0(rememberedValue4);
                }
                Function0 action = (Function0) rememberedValue4;
                composerImpl2.p(false);
                composerImpl2.Q(419767305);
                boolean changed5 = composerImpl2.h(floatRechargeActivity);
                Object rememberedValue5 = composerImpl2.G();
                if (changed5 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new FloatRechargeAction(floatRechargeActivity, 1);
                    composerImpl2.a0(rememberedValue5);
                }
                Function0 action2 = (Function0) rememberedValue5;
                composerImpl2.p(false);
                composerImpl2.Q(419756556);
                boolean changed6 = composerImpl2.h(floatRechargeActivity);
                Object rememberedValue6 = composerImpl2.G();
                if (changed6 || rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new FloatRechargeAction(floatRechargeActivity, 2);
                    composerImpl2.a0(rememberedValue6);
                }
                Function0 action3 = (Function0) rememberedValue6;
                composerImpl2.p(false);
                composerImpl2.Q(419736928);
                boolean changed7 = composerImpl2.h(floatRechargeActivity);
                Object rememberedValue7 = composerImpl2.G();
                if (changed7 || rememberedValue7 == emptyMarker) {
                    // Single-argument action, also cached per activity instance.
                    rememberedValue7 = new ActionLambda(floatRechargeActivity, 11);
                    composerImpl2.a0(rememberedValue7);
                }
                Function1 onAction = (Function1) rememberedValue7;
                composerImpl2.p(false);
                // The first and second-to-last arguments are left null.
                PlaceholderMessage.render(null, products, isAdsEnable, isAdsLoading, adsRewardCoins, action, action2, action3, onAction, null, composerImpl2, 0);
                break;
            case 1:
                X.m_2 composer2 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl3 = (X.q_2) composer2;
                    if (composerImpl3.x()) {
                        composerImpl3.K();
                        break;
                    }
                }
                ComposeDialogKt.setDialogContent(floatRechargeActivity, null, f0.b_2.b(-545048822, new FloatRechargeActivityContent(floatRechargeActivity, 0), composer2), composer2, 384);
                break;
            case 2:
                X.m_2 composer3 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl4 = (X.q_2) composer3;
                    if (composerImpl4.x()) {
                        composerImpl4.K();
                        break;
                    }
                }
                AdSessionFactory.show(floatRechargeActivity, null, null, null, null, null, f0.b_2.b(-2091696969, new FloatRechargeActivityContent(floatRechargeActivity, 1), composer3), composer3, 1572864);
                break;
            default:
                X.m_2 composer4 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl5 = (X.q_2) composer4;
                    if (composerImpl5.x()) {
                        composerImpl5.K();
                        break;
                    }
                }
                // The tasks ad call runs before the overlay in the same composition, so it happens
                // each time the outer layer composes.
                RemoteConfig.showAd("tasks", composer4, 6);
                OverlayScreens.show(false, f0.b_2.b(31396923, new FloatRechargeActivityContent(floatRechargeActivity, 2), composer4), composer4, 48, 1);
                break;
        }
        return Unit.a;
    }
}
