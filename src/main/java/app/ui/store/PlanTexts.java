/*
 * Two fixed-style text calls for the plan page that forward to MaterialTextShim.text with an
 * explicit composer; they differ only in size, weight and the defaults mask.
 */
package app.ui.store;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

/** The plan page's title and subtitle lines, called with an explicit composer. */
public final class PlanTexts {

    /**
     * Private constructor, because the class only holds static methods.
     */
    private PlanTexts() {
    }

    /**
     * The plan page's title line (restart block: app/ui/store/TextSlotContent kind 1): bold 20 sp
     * text; only the text's changed bits are passed on.
     */
    public static void planTitleText(String text, Composer composer, int changed) {
        // A changed value of 0x1F is passed on as 0xE; size and bold weight are fixed, so only the
        // text can differ between calls.
        app.compat.MaterialTextShim.text(text, null, 0L, app.compat.MergedWidgetShim.sp(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 0xe, 0, 0x1FFD6);
    }

    /** The plan page's subtitle line (restart block: TextSlotContent kind 0): 14 sp text. */
    public static void planSubtitleText(String text, Composer composer, int changed) {
        app.compat.MaterialTextShim.text(text, null, 0L, app.compat.MergedWidgetShim.sp(14), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, changed & 0xe, 0, 0x1FFF6);
    }
}
