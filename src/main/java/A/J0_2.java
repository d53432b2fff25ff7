package A;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Float.VectorConverter under its shrinker name. */
public final class J0_2 {
    public static final TwoWayConverter<Float, AnimationVector1D> a =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private J0_2() {
    }
}
