package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import app.ui.main.ActivityCallback;
import com.example.ai.activity.FloatLogoutTipsActivity;
import app.logout.ColorSchemes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for FloatLogoutTipsActivity; registerCount selects which layer this lambda renders.
public final class FloatLogoutTipsActivityContent implements Function2 {
    public final int registerCount;
    public final FloatLogoutTipsActivity activity;

    public FloatLogoutTipsActivityContent(FloatLogoutTipsActivity floatLogoutTipsActivity, int index) {
        this.registerCount = index;
        this.activity = floatLogoutTipsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the logout tips content, 1 the ad session around it, anything else
        // the overlay.
        int index = this.registerCount;
        FloatLogoutTipsActivity floatLogoutTipsActivity = this.activity;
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
                X.q_2 composerImpl2 = (X.q_2) composer;
                composerImpl2.Q(1409939375);
                // The close callback is remembered against the activity; a new activity instance
                // gets a fresh callback.
                boolean changed = composerImpl2.h(floatLogoutTipsActivity);
                Object rememberedValue = composerImpl2.G();
                if (changed || rememberedValue == X.l.a) {
                    rememberedValue = new ActivityCallback(floatLogoutTipsActivity, 7);
                    composerImpl2.a0(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                composerImpl2.p(false);
                // Passes only the cached close callback; the first argument is left null.
                ColorSchemes.show(null, onClose, composerImpl2, 0);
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
                AdSessionFactory.show(floatLogoutTipsActivity, null, null, null, null, null, f0.b_2.b(1560067415, new FloatLogoutTipsActivityContent(floatLogoutTipsActivity, 0), composer2), composer2, 1572864);
                break;
            default:
                X.m_2 composer3 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl4 = (X.q_2) composer3;
                    if (composerImpl4.x()) {
                        composerImpl4.K();
                        break;
                    }
                }
                // Outermost layer, wrapping the ad session from layer 1 in the overlay.
                OverlayScreens.show(false, f0.b_2.b(2064200411, new FloatLogoutTipsActivityContent(floatLogoutTipsActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.a;
    }
}
