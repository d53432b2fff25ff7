package app.subscription;

import app.animation2.AnimationDefaults;
import app.animation2.AnimationSpec;
import app.animation2.SpringSpec;
import app.composables.ComposableLambdaKt;
import app.feedback.ImageTextBox;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.state.StateSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves two contents chosen by variant. 0 renders the subscribe content, and any other value
 * renders the animated image and text box.
 */
public final class ContentLambda2 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean loading;

    /**
     * first and second are cast per variant, so their types must match the variant passed.
     */
    public ContentLambda2(Object first, int variant, Object second, boolean loading) {
        this.variant = variant;
        this.loading = loading;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composerImpl;
        ComposerImpl composerImpl2;
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Change bits equal to 2 with a skipping composer mean the group is skipped.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // For variant 0, first must be a Function0 and second a MutableState.
                    StateSnapshot.render(null, 0L, null, null, ComposableLambdaKt.composableLambda(685983825, new PremiumSubscribeContent(this.loading, (Function0) first, (MutableState) second), composer), composer, 24576, 15);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                // Same skip test as variant 0, written negated, so drawing comes first.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    SpringSpec enterSpec = AnimationDefaults.enterSpec(null, 3);
                    AnimationSpec exitSpec = AnimationDefaults.exitSpec(null, 3);
                    // The box shows only while not loading. For this variant, first and second
                    // must be Strings.
                    app.compat.AnimatedVisibilityShim.animatedVisibilityEnterExit(!this.loading, null, enterSpec, exitSpec, "visibleForLoading", ComposableLambdaKt.composableLambda(1914487570, new ImageTextBox((String) first, (String) second, 1), composer2), composer2, 1797120, 2);
                } else {
                    composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
