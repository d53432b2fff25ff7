/*
 * Renders FloatReviewActivity's screen, which carries a title and a content string, as four nested
 * layers selected by registerCount. The outermost (any index not 0–2) wraps an index-2 instance in
 * OverlayScreens.show. Index 2 wraps an index-1 instance in AdSessionFactory.show, and index 1
 * makes an index-0 instance the dialog content. Index 0 calls AnimatedVisibilityHolder.show with
 * both strings and two remembered callbacks. Each nested instance copies title and content, so
 * both strings reach the innermost case unchanged.
 */
package app.ui.actions;

import app.lifecycle.AdSessionFactory;
import com.example.ai.activity.FloatReviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.review.AnimatedVisibilityHolder;
import app.overlay.OverlayScreens;

// Compose content for FloatReviewActivity; registerCount selects which layer this lambda renders.
public final class FloatReviewActivityContent implements Function2<Object, Object, Object> {
    /**
     * Passed through every layer to AnimatedVisibilityHolder.show as its third argument; title
     * goes second.
     */
    public final String content;
    /**
     * Layer selector. The three-argument constructor always sets it to 0.
     */
    public final int registerCount;
    public final FloatReviewActivity activity;

    /**
     * Builds a layer of any index. The parameter order is activity, title, content, index.
     */
    public FloatReviewActivityContent(FloatReviewActivity floatReviewActivity, String str, String str2, int index) {
        this.registerCount = index;
        this.activity = floatReviewActivity;
        this.title = str;
        this.content = str2;
    }
    /**
     * Declared after the first constructor, but as a final field it is still assigned exactly once
     * in each constructor.
     */
    public final String title;

    /**
     * Each case may first skip. Changed flags with low two bits equal to 2, such as 6, together
     * with a skipping composer end the case at skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.registerCount;
        FloatReviewActivity floatReviewActivity = this.activity;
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
                // Two remember groups keyed on the activity instance build FloatReviewAction 0 and
                // 1. A new activity object or an empty slot rebuilds a callback; otherwise the
                // stored one is reused.
                composerImpl2.startReplaceGroup(-323605914);
                boolean changed = composerImpl2.changedInstance(floatReviewActivity);
                Object rememberedValue = composerImpl2.rememberedValue();
                java.lang.Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new FloatReviewAction(floatReviewActivity, 0);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composerImpl2.endReplaceGroup();
                composerImpl2.startReplaceGroup(-323599536);
                boolean changed2 = composerImpl2.changedInstance(floatReviewActivity);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new FloatReviewAction(floatReviewActivity, 1);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composerImpl2.endReplaceGroup();
                // The first argument is null. The callbacks follow the two strings, action 0
                // before action 1.
                AnimatedVisibilityHolder.show(null, this.title, this.content, function0, function02, composerImpl2, 0);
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
                String str = this.title;
                String str2 = this.content;
                // Uses the title, content, activity constructor, which fixes registerCount at 0,
                // so the dialog holds the AnimatedVisibilityHolder layer.
                app.lifecycle.ComposeDialogKtKt.setDialogContent(floatReviewActivity, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(716551914, new FloatReviewActivityContent(str, str2, floatReviewActivity), composer2), composer2, 384);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                String str3 = this.title;
                String str4 = this.content;
                // The inner layer is index 1, the dialog layer, built with the four-argument
                // constructor.
                AdSessionFactory.show(floatReviewActivity, null, null, null, null, null, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-1969382633, new FloatReviewActivityContent(floatReviewActivity, str3, str4, 1), composer3), composer3, 1572864);
                break;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        break;
                    }
                }
                // Starts the chain by nesting index 2, the ad-session layer, inside the overlay.
                OverlayScreens.show(false, (Function2) app.compat.ComposableLambdaShim.rememberComposableLambda(-995502949, new FloatReviewActivityContent(floatReviewActivity, this.title, this.content, 2), composer4), composer4, 48, 1);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shortcut for the innermost layer. It sets registerCount to 0 and takes title and content
     * before the activity.
     */
    public FloatReviewActivityContent(String title, String content, FloatReviewActivity floatReviewActivity) {
        this.registerCount = 0;
        this.title = title;
        this.content = content;
        this.activity = floatReviewActivity;
    }
}
