/*
 * Renders CreateActivity's screen as three nested composable layers chosen by registerCount. The
 * outermost layer is any index other than 0 or 1, and it passes a remembered index-1 instance to
 * OverlayScreens.show. Index 1 passes a remembered index-0 instance to AdSessionFactory.show.
 * Index 0 sets the dialog content to the shared recoverLambda. Each layer first skips its group
 * when the composer allows it.
 */
package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.CreateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for CreateActivity; registerCount selects which layer this lambda renders.
public final class CreateActivityContent implements Function2 {
    /**
     * Layer selector read by invoke. 0 and 1 pick their own cases, and every other value, such as
     * 2 or -1, falls to the overlay layer.
     */
    public final int registerCount;
    public final CreateActivity activity;

    public CreateActivityContent(CreateActivity createActivity, int index) {
        this.registerCount = index;
        this.activity = createActivity;
    }

    /**
     * Called with the composer and the changed flags, and always returns Unit. In each case, flags
     * whose low two bits equal 2 (for example 6, since 6 & 3 = 2) let a skipping composer jump to
     * the group end without emitting anything.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        CreateActivity createActivity = this.activity;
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
                app.lifecycle.ComposeDialogKtKt.setDialogContent(createActivity, null, (Function2) ComposeSingletonsA.recoverLambda, composer, 384);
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
                // Builds the inner layer as a fresh index-0 instance over the same activity, so
                // the chain ends at the dialog content.
                AdSessionFactory.show(createActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(1067172213, new CreateActivityContent(createActivity, 0), composer2), composer2, 1572864);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                OverlayScreens.show(false, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(198529017, new CreateActivityContent(createActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
