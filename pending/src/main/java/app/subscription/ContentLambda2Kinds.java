/*
 * Shows an image and text box inside an animated visibility wrapper that hides it while loading is
 * true. All four fields are set once in the constructor. invoke takes the Composer and the changed
 * bitmask. It either skips the group, or builds default enter and exit specs and hands a
 * composable lambda wrapping ImageTextBox to the visibility shim.
 */
package app.subscription;

import app.animation2.AnimationDefaults;
import app.animation2.AnimationSpec;
import app.animation2.SpringSpec;
import app.composables.ComposableLambdaKt;
import app.feedback.ImageTextBox;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default variant of ContentLambda2 (the animated image and text box), moved here unchanged:
 * nothing in the tree constructs it; it waits on the lost ImageTextBox, AnimationSpec and SpringSpec.
 */
public final class ContentLambda2Kinds implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean loading;

    /**
     * The argument order is first, variant, second, loading, which differs from the field order,
     * so callers must pass the variant second.
     */
    public ContentLambda2Kinds(Object first, int variant, Object second, boolean loading) {
        this.variant = variant;
        this.loading = loading;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composerImpl2;
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // The switch has only a default label, so every variant value takes this path.
        switch (variant) {
            default:
                Composer composer2 = (Composer) composerObject;
                // Same skip test as variant 0, written negated, so drawing comes first.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // Both specs are built again on every pass that is not skipped, rather than
                    // remembered.
                    SpringSpec enterSpec = AnimationDefaults.enterSpec(null, 3);
                    AnimationSpec exitSpec = AnimationDefaults.exitSpec(null, 3);
                    // The box shows only while not loading. For this variant, first and second
                    // must be Strings.
                    app.compat.AnimatedVisibilityShim.animatedVisibilityEnterExit(!this.loading, null, enterSpec, exitSpec, "visibleForLoading", ComposableLambdaKt.composableLambda(1914487570, new ImageTextBox((String) first, (String) second, 1), composer2), composer2, 1797120, 2);
                } else {
                    // Skipping needs the low two bits of changed to equal 2 and the composer to be
                    // skipping. For example, changed 6 masks to 2 and may skip, while 7 masks to 3
                    // and always draws.
                    composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.skipToGroupEnd();
                }
                // Unit is returned on both paths, because Function2 needs an Object result.
                return Unit.INSTANCE;
        }
    }
}
