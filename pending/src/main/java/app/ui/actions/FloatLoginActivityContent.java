package app.ui.actions;

import app.chat.ui.SignInScreens;
import app.lifecycle.AdSessionFactory;
import app.ui.main.ActivityCallback;
import com.example.ai.activity.FloatLoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for FloatLoginActivity; registerCount selects which layer this lambda renders.
public final class FloatLoginActivityContent implements Function2 {
    public final int registerCount;
    public final FloatLoginActivity activity;

    public FloatLoginActivityContent(FloatLoginActivity floatLoginActivity, int index) {
        this.registerCount = index;
        this.activity = floatLoginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the sign-in screen, 1 the ad session around it, anything else the
        // overlay around both.
        int index = this.registerCount;
        FloatLoginActivity floatLoginActivity = this.activity;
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
                String str = floatLoginActivity.from;
                // A null source is passed on as an empty string, so the sign-in screen never
                // receives null.
                if (str == null) {
                    str = "";
                }
                X.q_2 composerImpl2 = (X.q_2) composer;
                composerImpl2.Q(-567130068);
                boolean changed = composerImpl2.h(floatLoginActivity);
                Object rememberedValue = composerImpl2.G();
                // The close callback is cached per activity instance and is recreated only if the
                // activity changes.
                if (changed || rememberedValue == X.l.a) {
                    rememberedValue = new ActivityCallback(floatLoginActivity, 6);
                    composerImpl2.a0(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                composerImpl2.p(false);
                SignInScreens.GoogleSignInScreen(str, null, null, onClose, composerImpl2, 0);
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
                // Layer 0 is nested inside the ad session, which in turn is nested in the default
                // overlay branch.
                AdSessionFactory.show(floatLoginActivity, null, null, null, null, null, f0.b_2.b(1393392211, new FloatLoginActivityContent(floatLoginActivity, 0), composer2), composer2, 1572864);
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
                OverlayScreens.show(false, f0.b_2.b(1059210455, new FloatLoginActivityContent(floatLoginActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.a;
    }
}
