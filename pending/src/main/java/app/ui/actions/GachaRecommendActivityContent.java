package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import app.lifecycle.ComposeDialogKt;
import com.example.ai.activity.GachaRecommendActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for GachaRecommendActivity; registerCount selects which layer this lambda renders.
public final class GachaRecommendActivityContent implements Function2 {
    public final int registerCount;
    public final GachaRecommendActivity activity;

    public GachaRecommendActivityContent(GachaRecommendActivity gachaRecommendActivity, int index) {
        this.registerCount = index;
        this.activity = gachaRecommendActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the gacha dialog, 1 the ad session around it, anything else the
        // overlay.
        int index = this.registerCount;
        GachaRecommendActivity gachaRecommendActivity = this.activity;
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
                // Reuses the shared gacha singleton, so the dialog body is not rebuilt for each
                // activity.
                ComposeDialogKt.setDialogContent(gachaRecommendActivity, null, ComposeSingletonsC.gachaLambda, composer, 384);
                break;
            case 1:
                X.m_2 composer2 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl2 = (X.q_2) composer2;
                    if (composerImpl2.x()) {
                        composerImpl2.K();
                        break;
                    }
                }
                AdSessionFactory.show(gachaRecommendActivity, null, null, null, null, null, f0.b_2.b(1044748857, new GachaRecommendActivityContent(gachaRecommendActivity, 0), composer2), composer2, 1572864);
                break;
            default:
                X.m_2 composer3 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl3 = (X.q_2) composer3;
                    if (composerImpl3.x()) {
                        composerImpl3.K();
                        break;
                    }
                }
                // Outermost layer: overlay, then ad session, then dialog.
                OverlayScreens.show(false, f0.b_2.b(1228513469, new GachaRecommendActivityContent(gachaRecommendActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.a;
    }
}
