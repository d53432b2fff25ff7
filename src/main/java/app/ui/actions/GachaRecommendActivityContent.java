/*
 * Renders GachaRecommendActivity's screen in three nested layers chosen by registerCount. The
 * outermost (any index other than 0 or 1) wraps an index-1 instance in OverlayScreens.show. Index
 * 1 wraps an index-0 instance in AdSessionFactory.show, and index 0 sets the dialog content to the
 * shared gachaLambda. Every case checks the changed flags first and skips when allowed.
 */
package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.GachaRecommendActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for GachaRecommendActivity; registerCount selects which layer this lambda renders.
public final class GachaRecommendActivityContent implements Function2 {
    /**
     * 0 and 1 pick inner layers; 2 or any other value picks the overlay layer.
     */
    public final int registerCount;
    public final GachaRecommendActivity activity;

    public GachaRecommendActivityContent(GachaRecommendActivity gachaRecommendActivity, int index) {
        this.registerCount = index;
        this.activity = gachaRecommendActivity;
    }

    /**
     * A case ends at skipToGroupEnd when the changed flags' low two bits are 2, as with 6, and the
     * composer is skipping. All paths return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        GachaRecommendActivity gachaRecommendActivity = this.activity;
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
                // gachaLambda is one instance shared by every composition, built when
                // ComposeSingletonsC loads.
                app.lifecycle.ComposeDialogKtKt.setDialogContent(gachaRecommendActivity, null, (Function2) ComposeSingletonsC.gachaLambda, composer, 384);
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
                // Nests a new index-0 instance over the same activity, so the chain reaches the
                // dialog layer.
                AdSessionFactory.show(gachaRecommendActivity, null, null, null, null, null, (kotlin.jvm.functions.Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(1044748857, new GachaRecommendActivityContent(gachaRecommendActivity, 0), composer2), composer2, 1572864);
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
                OverlayScreens.show(false, (kotlin.jvm.functions.Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(1228513469, new GachaRecommendActivityContent(gachaRecommendActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
