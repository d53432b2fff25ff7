package app.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/**
 * The Koin lookup of the Moshi instance, which the shrinker made with its type fixed; and the app's
 * search bar placeholder, which the shrinker put in the same class.
 */
public final class KoinMoshiShim {

    private KoinMoshiShim() {
    }

    /** The Moshi instance of the Koin graph. */
    public static Moshi koinMoshi() {
        return KoinJavaComponent.get(Moshi.class);
    }

    /**
     * Placeholder of the search bar's field (app/ui/main/ScreenLambda kind 2): the text [hint]
     * gives (the current hot word), grey, on one line.
     */
    public static void searchBarPlaceholder(Modifier modifier, Function0 hint, Composer composer, int changed) {
        Object text = hint.invoke();
        app.compat.MaterialTextShim.text(text == null ? "" : text.toString(), modifier, app.compat.GraphicsStaticsShim.INSTANCE.color(4288256409L), app.compat.MergedWidgetShim.sp(14), null, null, null,
                0L, null, (Integer) null, 0L, 2, false, 1, 0, null, null, composer, changed & 0xe, 3072, 0x1d7f0);
    }
}
