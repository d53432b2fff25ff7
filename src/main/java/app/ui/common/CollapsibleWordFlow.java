/*
 * Resolves defaulted arguments from a bit mask and hands them to the library FlowRow in the
 * caller's composer. The expanded state decides whether the number of lines is capped.
 */
package app.ui.common;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** The app's collapsible word flow (a FlowRow), called with an explicit composer. */
public final class CollapsibleWordFlow {

    /**
     * Static holder only; no instances are made.
     */
    private CollapsibleWordFlow() {
    }

    /**
     * The app's word flow: the items wrap onto new lines, horizontalSpacing and verticalSpacing
     * apart (8 dp by default), below topSpacing. While expanded is false only the first
     * collapsedLines lines (2 by default) show. Bits of defaults: 0 modifier, 2 collapsedLines,
     * 3 horizontalSpacing, 4 verticalSpacing.
     */
    public static void collapsibleWordFlow(Modifier modifier, MutableState<Boolean> expanded, Integer collapsedLines,
            float horizontalSpacing, float verticalSpacing, float topSpacing, Function3 content, Composer composer,
            int changed, int defaults) {
        // A set bit or a null argument selects the default. For example, defaults 28 (bits 2, 3
        // and 4) keeps the given modifier and uses 2 lines with 8 and 8 spacing.
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        int lines = (defaults & 4) != 0 || collapsedLines == null ? 2 : collapsedLines;
        float horizontal = (defaults & 8) != 0 ? 8f : horizontalSpacing;
        float vertical = (defaults & 16) != 0 ? 8f : verticalSpacing;
        // topSpacing has no default bit and pads only the top. Rows take any number of items, and
        // while collapsed the clip overflow hides every line past the cap.
        FlowLayoutKt.FlowRow(
                app.compat.PaddingModifierShim.paddingSides(base, 0f, topSpacing, 0f, 0f, 13),
                app.compat.ArrangementShim.spacedBy(horizontal), app.compat.ArrangementShim.spacedBy(vertical), Integer.MAX_VALUE,
                expanded.getValue() ? Integer.MAX_VALUE : lines, FlowRowOverflow.Companion.getClip(), content,
                composer, 0, 0);
    }
}
