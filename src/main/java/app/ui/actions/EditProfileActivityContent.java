/*
 * Renders EditProfileActivity's screen as four nested composable layers picked by registerCount,
 * each case wrapping the one below it. The outermost (any index not 0–2) gives
 * PopupComposables.PopupContent the activity's lifecycleObserver and an index-2 instance. Index 2
 * puts an index-1 instance inside OverlayScreens.show, and index 1 makes an index-0 instance the
 * dialog content. Index 0 calls AdSessionFactory.show with the shared feedbackLambda. Every case
 * first skips when the changed flags allow it.
 */
package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import app.pager.PopupComposables;
import com.example.ai.activity.EditProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for EditProfileActivity; registerCount selects which layer this lambda renders.
public final class EditProfileActivityContent implements Function2<Object, Object, Object> {
    /**
     * Selects the layer. Values outside 0–2, such as 3, render the popup layer that starts the
     * chain.
     */
    public final int registerCount;
    public final EditProfileActivity activity;

    public EditProfileActivityContent(EditProfileActivity editProfileActivity, int index) {
        this.registerCount = index;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        EditProfileActivity editProfileActivity = this.activity;
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the changed flags equal 2, as for 2 or 6, and the
                // composer is skipping, this group is skipped and nothing below is called.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Innermost layer. Here the ad session sits inside the dialog rather than around
                // it, unlike the CreateActivity chain.
                AdSessionFactory.show(editProfileActivity, null, null, null, null, null, ComposeSingletonsB.feedbackLambda, composer, 1572864);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                app.lifecycle.ComposeDialogKtKt.setDialogContent(editProfileActivity, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-1946412029, new EditProfileActivityContent(editProfileActivity, 0), composer2), composer2, 384);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                OverlayScreens.show(false, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-1732207818, new EditProfileActivityContent(editProfileActivity, 1), composer3), composer3, 48, 1);
                break;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                // Reads lifecycleObserver from the activity on every run of this case and passes
                // it on as PopupContent's first argument.
                PopupComposables.INSTANCE.PopupContent(editProfileActivity.lifecycleObserver, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(251105899, new EditProfileActivityContent(editProfileActivity, 2), composer4), composer4, 48);
                break;
        }
        return Unit.INSTANCE;
    }
}
