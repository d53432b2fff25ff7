/*
 * A composable function object whose invoke switches on variant. Variant 0 renders a
 * PremiumSubscribeContent inside StateSnapshot.render, passing it the loading flag, first as its
 * Function0 and second as its MutableState. Any other variant throws IllegalArgumentException.
 */
package app.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.state.StateSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves two contents chosen by variant. 0 renders the subscribe content, and any other value
 * renders the animated image and text box (in ContentLambda2Kinds).
 */
public final class ContentLambda2 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean loading;

    /**
     * The parameter order (first, variant, second, loading) differs from the field order.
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
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When the low two bits of changed equal 2 and the composer reports skipping, the
                // group is skipped and nothing is rendered this pass.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // first must be a Function0 and second a MutableState, or the casts throw
                    // ClassCastException. The inner content is remembered under the key 685983825.
                    StateSnapshot.render(null, 0L, null, null, app.compat.ComposableLambdaShim.rememberComposableLambda(685983825, new PremiumSubscribeContent(this.loading, (Function0) first, (MutableState) second), composer), composer, 24576, 15);
                }
                return Unit.INSTANCE;
            default:
                // The animated image and text box is in ContentLambda2Kinds.
                throw new IllegalArgumentException("variant " + variant);
        }
    }
}
