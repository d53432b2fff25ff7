/*
 * A static wrapper around ColumnKt.columnMeasurePolicy, which picks the policy that places a
 * Column's children from its vertical arrangement and horizontal alignment.
 */
package app.compat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy, which the decompiled code's inlined Columns ask for with an explicit composer. */
public final class ColumnMeasurePolicyShim {
    private ColumnMeasurePolicyShim() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // This is a composable call, so it must run while composer is composing the caller;
        // changed goes through as the library's change mask.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
