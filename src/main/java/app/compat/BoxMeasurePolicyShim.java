/*
 * Hands out the measure policy that Box itself uses, so layouts built by hand measure their
 * children exactly as a Box with the same alignment would.
 */
package app.compat;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy, which the decompiled code's inlined Boxes ask for (it is published for inlining only). */
public final class BoxMeasurePolicyShim {
    private BoxMeasurePolicyShim() {
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
