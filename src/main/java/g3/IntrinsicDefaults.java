/*
 * Static forwarders that compute a measure policy's intrinsic sizes by calling the
 * MeasurePolicy.DefaultImpls implementations with the policy as the receiver. Each method passes
 * the policy, the scope, the child measurables and the cross-axis size on unchanged, and returns
 * the library's result. Min and max variants differ only in which DefaultImpls method they reach.
 */
package g3;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

/**
 * The members b, e, h, k of the shrunk app.compat.LazyDslItemShim bag: MeasurePolicy's default intrinsic sizes, which
 * Kotlin code cannot reach through super of a member extension; they hand on to the library.
 */
public final class IntrinsicDefaults {
    private IntrinsicDefaults() {
    }

    /** MeasurePolicy.maxIntrinsicHeight default. */
    public static int b(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> list, int width) {
        // The height forwarders (b, h) take the available width as their constraint; the width
        // forwarders (e, k) take the available height.
        return MeasurePolicy.DefaultImpls.maxIntrinsicHeight(policy, scope, list, width);
    }

    /** MeasurePolicy.maxIntrinsicWidth default. */
    public static int e(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> list, int height) {
        return MeasurePolicy.DefaultImpls.maxIntrinsicWidth(policy, scope, list, height);
    }

    /** MeasurePolicy.minIntrinsicHeight default. */
    public static int h(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> list, int width) {
        return MeasurePolicy.DefaultImpls.minIntrinsicHeight(policy, scope, list, width);
    }

    /** MeasurePolicy.minIntrinsicWidth default. */
    public static int k(MeasurePolicy policy, IntrinsicMeasureScope scope, List<? extends IntrinsicMeasurable> list, int height) {
        return MeasurePolicy.DefaultImpls.minIntrinsicWidth(policy, scope, list, height);
    }
}
