/*
 * Renders FloatLoginActivity's sign-in screen in three nested layers selected by registerCount.
 * The outermost (any index but 0 or 1) puts an index-1 instance in OverlayScreens.show. Index 1
 * puts an index-0 instance in AdSessionFactory.show, and index 0 shows
 * SignInScreens.GoogleSignInScreen. The sign-in case reads the activity's from field and fetches
 * UserViewModel and SlideChatViewModel from Koin. It also remembers a close callback keyed on the
 * activity.
 */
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
public final class FloatLoginActivityContent implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 name inner layers. Any other value, such as 2, starts at the overlay layer.
     */
    public final int registerCount;
    public final FloatLoginActivity activity;

    public FloatLoginActivityContent(FloatLoginActivity floatLoginActivity, int index) {
        this.registerCount = index;
        this.activity = floatLoginActivity;
    }

    /**
     * Each case first checks the changed flags. When their low two bits equal 2 and the composer
     * is skipping, it skips to the group end and does nothing else.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        FloatLoginActivity floatLoginActivity = this.activity;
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
                // A null from becomes the empty string, so GoogleSignInScreen always gets a
                // non-null first argument.
                String str = floatLoginActivity.from;
                if (str == null) {
                    str = "";
                }
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // The ActivityCallback with index 6 is created once per activity instance and
                // reused on recomposition. A different activity instance or an empty slot makes a
                // new one.
                composerImpl2.startReplaceGroup(-567130068);
                boolean changed = composerImpl2.changedInstance(floatLoginActivity);
                Object rememberedValue = composerImpl2.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ActivityCallback(floatLoginActivity, 6);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                // Both view models are looked up through KoinJavaComponent.get on every run of
                // this case; they are not remembered.
                SignInScreens.GoogleSignInScreen(str, (app.chat.UserViewModel) org.koin.java.KoinJavaComponent.get(app.chat.UserViewModel.class), (app.chat.SlideChatViewModel) org.koin.java.KoinJavaComponent.get(app.chat.SlideChatViewModel.class), onClose, composerImpl2, 0);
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
                // Inner content is a new index-0 instance, which reaches the sign-in case.
                AdSessionFactory.show(floatLoginActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(1393392211, new FloatLoginActivityContent(floatLoginActivity, 0), composer2), composer2, 1572864);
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
                OverlayScreens.show(false, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(1059210455, new FloatLoginActivityContent(floatLoginActivity, 1), composer3), composer3, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
