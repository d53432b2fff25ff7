package A;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState under its shrinker name, called with an explicit composer; no finished listener. */
public final class j_2 {
    private j_2() {
    }

    public static State<Float> b(float targetValue, AnimationSpec<Float> animationSpec, float visibilityThreshold,
            String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, null,
                composer, changed, defaults);
    }
}
