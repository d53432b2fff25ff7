package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import app.lifecycle.ComposeDialogKt;
import com.example.ai.activity.CreateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for CreateActivity; registerCount selects which layer this lambda renders.
public final class CreateActivityContent implements Function2 {
    public final int registerCount;
    public final CreateActivity activity;

    public CreateActivityContent(CreateActivity createActivity, int index) {
        this.registerCount = index;
        this.activity = createActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the dialog body, 1 wraps it in the ad session, anything else wraps
        // that in the overlay.
        int index = this.registerCount;
        CreateActivity createActivity = this.activity;
        switch (index) {
            case 0:
                X.m_2 composer = (X.m_2) obj;
                // Skip check: when the changed bits equal 2 and the composer reports it can skip,
                // the group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl = (X.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        break;
                    }
                }
                ComposeDialogKt.setDialogContent(createActivity, null, ComposeSingletonsA.recoverLambda, composer, 384);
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
                // Builds layer 0 inside layer 1, so the nesting order is overlay, ad session,
                // dialog.
                AdSessionFactory.show(createActivity, null, null, null, null, null, f0.b_2.b(1067172213, new CreateActivityContent(createActivity, 0), composer2), composer2, 1572864);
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
                // The default branch is the outermost layer, and it is the entry point the
                // activity sets as content.
                OverlayScreens.show(false, f0.b_2.b(198529017, new CreateActivityContent(createActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.a;
    }
}
