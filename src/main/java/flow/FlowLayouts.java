/*
 * Passes a FlowRow's horizontal and vertical arrangements and its per-row item cap to the
 * foundation helper that produces the row measure policy. The caller's composer and changed flags
 * are passed on unchanged.
 */
package flow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stands for the measure policy of an inlined FlowRow (FlowLayoutKt.rowMeasurementHelper, a
 * published-internal composable Kotlin cannot call), called with an explicit composer.
 */
public final class FlowLayouts {
    /**
     * The private constructor means the class is only a holder for its static method.
     */
    private FlowLayouts() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, Composer composer, int changed) {
        return FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, verticalArrangement, maxItemsInEachRow,
                composer, changed);
    }
}
