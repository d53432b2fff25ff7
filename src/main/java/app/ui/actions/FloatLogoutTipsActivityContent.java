/*
 * Renders FloatLogoutTipsActivity's screen in three nested layers selected by registerCount. The
 * outermost (any index other than 0 or 1) passes an index-1 instance to OverlayScreens.show. Index
 * 1 passes an index-0 instance to AdSessionFactory.show, and index 0 calls LogoutTips.show with a
 * close callback. That callback is an ActivityCallback remembered per activity instance. Every
 * case returns Unit and may skip its group first.
 */
package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import app.ui.main.ActivityCallback;
import com.example.ai.activity.FloatLogoutTipsActivity;
import app.logout.LogoutTips;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.overlay.OverlayScreens;

// Compose content for FloatLogoutTipsActivity; registerCount selects which layer this lambda renders.
public final class FloatLogoutTipsActivityContent implements Function2<Object, Object, Object> {
    /**
     * Layer selector. 2, or any other value outside 0 and 1, renders the overlay layer.
     */
    public final int registerCount;
    public final FloatLogoutTipsActivity activity;

    public FloatLogoutTipsActivityContent(FloatLogoutTipsActivity floatLogoutTipsActivity, int index) {
        this.registerCount = index;
        this.activity = floatLogoutTipsActivity;
    }

    /**
     * With changed flags such as 2 or 6 (low bits 2) and a skipping composer, a case only calls
     * skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        FloatLogoutTipsActivity floatLogoutTipsActivity = this.activity;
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
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // Remember step keyed on the activity. ActivityCallback with index 7 is built when
                // changedInstance reports a new activity object or the slot holds the empty
                // marker, then stored for later recompositions.
                composerImpl2.startReplaceGroup(1409939375);
                boolean changed = composerImpl2.changedInstance(floatLogoutTipsActivity);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityCallback(floatLogoutTipsActivity, 7);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                // LogoutTips.show gets null as its first argument and the remembered callback as
                // its second.
                LogoutTips.show(null, onClose, composerImpl2, 0);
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
                // Inner content is a fresh index-0 instance, ending at LogoutTips.show.
                AdSessionFactory.show(floatLogoutTipsActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(1560067415, new FloatLogoutTipsActivityContent(floatLogoutTipsActivity, 0), composer2), composer2, 1572864);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                OverlayScreens.show(false, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(2064200411, new FloatLogoutTipsActivityContent(floatLogoutTipsActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
