/*
 * A static entry to the FlowRow overload that takes maxLines and overflow, for callers that hold
 * the composer as an ordinary argument.
 */
package app.compat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** FlowRow, called with an explicit composer. */
public final class FlowRowShim {
    private FlowRowShim() {
    }

    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Function3<? super FlowRowScope, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        // Arguments keep the library's order, and changed and defaults pass through as its change
        // and defaults masks, so a set defaults bit makes FlowRow use its own value for that
        // parameter.
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
                overflow, content, composer, changed, defaults);
    }
}
