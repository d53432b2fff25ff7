/*
 * Forwards animateFloatAsState with the caller's composer, changed int and default mask unchanged,
 * always passing null as the finished listener.
 */
package app.compat;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose animation-core's animateFloatAsState, called with an explicit composer; no finished listener. */
public final class AnimateFloatAsStateShim {
    private AnimateFloatAsStateShim() {
    }

    public static State<Float> animateFloatAsState(float targetValue, AnimationSpec<Float> animationSpec, float visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        // The library reads the mask in its own parameter order. Bit 4, the listener, makes no
        // difference here because null is passed either way.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, null,
                composer, changed, defaults);
    }
}
