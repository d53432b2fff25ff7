package app.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The search bar's placeholder, called with an explicit composer. */
public final class SearchBarPlaceholder {

    private SearchBarPlaceholder() {
    }

    /**
     * Placeholder of the search bar's field (app/ui/main/ScreenLambda kind 2): the text [hint]
     * gives (the current hot word), grey, on one line.
     */
    public static void searchBarPlaceholder(Modifier modifier, Function0 hint, Composer composer, int changed) {
        // hint is called on every composition; a null result shows an empty string, and any other
        // value is shown through toString.
        Object text = hint.invoke();
        app.compat.MaterialTextShim.text(text == null ? "" : text.toString(), modifier, app.compat.GraphicsStaticsShim.INSTANCE.color(4288256409L), app.compat.MergedWidgetShim.sp(14), null, null, null,
                0L, null, (Integer) null, 0L, 2, false, 1, 0, null, null, composer, changed & 0xe, 3072, 0x1d7f0);
    }
}
