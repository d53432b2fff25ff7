/*
 * Supplies Row's measure policy to code that lays out a Row node by hand with an explicit
 * composer. It forwards the arrangement, vertical alignment and changed flags to
 * RowKt.rowMeasurePolicy. HeaderRow installs the result on its node through RuntimeShim.setNode.
 */
package app.compat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy, which the decompiled code's inlined Rows ask for with an explicit composer. */
public final class RowMeasurePolicyShim {
    private RowMeasurePolicyShim() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        // The policy is remembered for the given arrangement and alignment, so setNode keeps
        // seeing the same instance until one of them changes.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
