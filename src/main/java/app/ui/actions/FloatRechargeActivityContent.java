/*
 * Renders FloatRechargeActivity's screen as four nested layers selected by registerCount. The
 * outermost (any index not 0–2) calls RemoteConfig.showAd with "tasks" and then wraps an index-2
 * instance in OverlayScreens.show. Index 2 wraps index 1 in AdSessionFactory.show, index 1 makes
 * index 0 the dialog content, and index 0 calls PlaceholderMessage.render. The render case pulls
 * products from the activity's lazy PurchaseViewModel2 and three ad queries from its lazy
 * TaskAdViewModel. It remembers each callback in its own replace group.
 */
package app.ui.actions;

import app.recharge.PlaceholderMessage;

import app.analytics.RemoteConfig;
import app.chat.PurchaseViewModel2;
import app.chat.BaseHolder;
import app.chat.TaskAdViewModel;
import app.lifecycle.AdSessionFactory;
import app.ui.main.ActionLambda;
import com.example.ai.activity.FloatRechargeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for FloatRechargeActivity; registerCount selects which layer this lambda renders.
public final class FloatRechargeActivityContent implements Function2 {
    /**
     * Layer selector. Values 0, 1 and 2 pick inner layers, and any other value, such as 3, picks
     * the outermost.
     */
    public final int registerCount;
    public final FloatRechargeActivity activity;

    public FloatRechargeActivityContent(FloatRechargeActivity floatRechargeActivity, int index) {
        this.registerCount = index;
        this.activity = floatRechargeActivity;
    }

    /**
     * Each case starts by testing the changed flags. Low two bits of 2 (for example flags 2 or 6)
     * with a skipping composer skip the whole case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        FloatRechargeActivity floatRechargeActivity = this.activity;
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // getProductsState is cast to BaseHolder and passed straight to render. It is read
                // on each run, not remembered.
                BaseHolder products = (BaseHolder) ((PurchaseViewModel2) ((kotlin.Lazy) floatRechargeActivity.lazyState).getValue()).getProductsState();
                Object adsLazy = floatRechargeActivity.lazyAction;
                // The same Lazy is resolved three times below, and each resolution keys its own
                // remember group. Each method reference is rebuilt only when that resolved
                // instance differs from the one last seen or the slot is empty.
                TaskAdViewModel value = (TaskAdViewModel) ((kotlin.Lazy) adsLazy).getValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(419727409);
                boolean changed = composerImpl2.changedInstance(value);
                Object rememberedValue = composerImpl2.rememberedValue();
                // One empty-marker reference serves all seven remember checks, each of which
                // compares the slot value to it by identity.
                java.lang.Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyMarker) {
                    // Bound method reference: render later calls isAdsEnable on this captured
                    // TaskAdViewModel instance.
                    rememberedValue = (Function0<Boolean>) value::isAdsEnable;
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 kFunction = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                TaskAdViewModel value2 = (TaskAdViewModel) ((kotlin.Lazy) adsLazy).getValue();
                composerImpl2.startReplaceGroup(419729490);
                boolean changed2 = composerImpl2.changedInstance(value2);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = (Function0<Boolean>) value2::isAdsLoading;
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Function0 kFunction2 = (Function0) rememberedValue2;
                composerImpl2.endReplaceGroup();
                TaskAdViewModel value3 = (TaskAdViewModel) ((kotlin.Lazy) adsLazy).getValue();
                composerImpl2.startReplaceGroup(419731668);
                boolean changed3 = composerImpl2.changedInstance(value3);
                Object rememberedValue3 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = (Function0<Integer>) value3::adsRewardCoins;
                    composerImpl2.updateRememberedValue(rememberedValue3);
                }
                Function0 kFunction3 = (Function0) rememberedValue3;
                composerImpl2.endReplaceGroup();
                // These casts only rename the three remembered references. They are Function0s in
                // the order enable, loading, reward coins, yielding Boolean, Boolean and Integer.
                Function0 isAdsEnable = (Function0) kFunction;
                Function0 isAdsLoading = (Function0) kFunction2;
                Function0 adsRewardCoins = (Function0) kFunction3;
                // The four remaining callbacks are keyed on the activity instead of the view
                // model: FloatRechargeAction with indices 0, 1 and 2, then the Function1
                // ActionLambda with index 11. Their group keys and order must stay the same
                // between recompositions so each remembered value is found in its slot.
                composerImpl2.startReplaceGroup(419733760);
                boolean changed4 = composerImpl2.changedInstance(floatRechargeActivity);
                Object rememberedValue4 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new FloatRechargeAction(floatRechargeActivity, 0);
                    composerImpl2.updateRememberedValue(rememberedValue4);
                }
                Function0 action = (Function0) rememberedValue4;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(419767305);
                boolean changed5 = composerImpl2.changedInstance(floatRechargeActivity);
                Object rememberedValue5 = composerImpl2.rememberedValue();
                if (changed5 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new FloatRechargeAction(floatRechargeActivity, 1);
                    composerImpl2.updateRememberedValue(rememberedValue5);
                }
                Function0 action2 = (Function0) rememberedValue5;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(419756556);
                boolean changed6 = composerImpl2.changedInstance(floatRechargeActivity);
                Object rememberedValue6 = composerImpl2.rememberedValue();
                if (changed6 || rememberedValue6 == emptyMarker) {
                    rememberedValue6 = new FloatRechargeAction(floatRechargeActivity, 2);
                    composerImpl2.updateRememberedValue(rememberedValue6);
                }
                Function0 action3 = (Function0) rememberedValue6;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(419736928);
                boolean changed7 = composerImpl2.changedInstance(floatRechargeActivity);
                Object rememberedValue7 = composerImpl2.rememberedValue();
                if (changed7 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new ActionLambda(floatRechargeActivity, 11);
                    composerImpl2.updateRememberedValue(rememberedValue7);
                }
                Function1 onAction = (Function1) rememberedValue7;
                composerImpl2.endReplaceGroup();
                // render receives null first and last. Between them come the products holder, the
                // three ad queries, the three actions and the one-argument callback, in that
                // order.
                PlaceholderMessage.render(null, products, isAdsEnable, isAdsLoading, adsRewardCoins, action, action2, action3, onAction, null, composerImpl2, 0);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // Layer 1 makes the render layer the dialog content, so the dialog sits inside the
                // ad session rather than around it.
                app.lifecycle.ComposeDialogKtKt.setDialogContent(floatRechargeActivity, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-545048822, new FloatRechargeActivityContent(floatRechargeActivity, 0), composer2), composer2, 384);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                AdSessionFactory.show(floatRechargeActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-2091696969, new FloatRechargeActivityContent(floatRechargeActivity, 1), composer3), composer3, 1572864);
                break;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                // Runs before the overlay on every composition of this layer that is not skipped,
                // with the string "tasks".
                RemoteConfig.showAd("tasks", composer4, 6);
                OverlayScreens.show(false, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(31396923, new FloatRechargeActivityContent(floatRechargeActivity, 2), composer4), composer4, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
