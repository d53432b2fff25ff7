/*
 * Holds Compose's converter between Float and AnimationVector1D, which animations of a Float value
 * run on.
 */
package app.compat;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;

/** Compose animation-core's Float.VectorConverter (Float to AnimationVector1D and back). */
public final class FloatVectorConverterShim {
    /**
     * Built once with the class; the float becomes the vector's single component and is read back
     * unchanged.
     */
    public static final TwoWayConverter<Float, AnimationVector1D> floatVectorConverter =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private FloatVectorConverterShim() {
    }
}
