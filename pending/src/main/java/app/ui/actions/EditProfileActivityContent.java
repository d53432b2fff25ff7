package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import app.lifecycle.ComposeDialogKt;
import app.pager.PopupComposables;
import com.example.ai.activity.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for EditProfileActivity; registerCount selects which layer this lambda renders.
public final class EditProfileActivityContent implements Function2 {
    public final int registerCount;
    public final EditProfileActivity activity;

    public EditProfileActivityContent(EditProfileActivity editProfileActivity, int index) {
        this.registerCount = index;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Index meaning: 0 is the feedback body, 1 the dialog, 2 the ad session, anything else the
        // popup around them all.
        int index = this.registerCount;
        EditProfileActivity editProfileActivity = this.activity;
        switch (index) {
            case 0:
                X.m_2 composer = (X.m_2) obj;
                // Same skip rule as elsewhere: low bits 2 plus a skippable composer means nothing
                // is emitted this pass.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl = (X.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.K();
                        break;
                    }
                }
                AdSessionFactory.show(editProfileActivity, null, null, null, null, null, ComposeSingletonsB.feedbackLambda, composer, 1572864);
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
                // The dialog wraps layer 0, so the ad session sits inside the dialog here, unlike
                // the create screen.
                ComposeDialogKt.setDialogContent(editProfileActivity, null, f0.b_2.b(-1946412029, new EditProfileActivityContent(editProfileActivity, 0), composer2), composer2, 384);
                break;
            case 2:
                X.m_2 composer3 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl3 = (X.q_2) composer3;
                    if (composerImpl3.x()) {
                        composerImpl3.K();
                        break;
                    }
                }
                OverlayScreens.show(false, f0.b_2.b(-1732207818, new EditProfileActivityContent(editProfileActivity, 1), composer3), composer3, 48, 1);
                break;
            default:
                X.m_2 composer4 = (X.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    X.q_2 composerImpl4 = (X.q_2) composer4;
                    if (composerImpl4.x()) {
                        composerImpl4.K();
                        break;
                    }
                }
                // Outermost layer; the popup gets the activity's lifecycleObserver and wraps the
                // overlay built from layer 2.
                PopupComposables.PopupContent(editProfileActivity.lifecycleObserver, f0.b_2.b(251105899, new EditProfileActivityContent(editProfileActivity, 2), composer4), composer4, 48);
                break;
        }
        return Unit.a;
    }
}
