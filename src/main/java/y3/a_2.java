package y3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/**
 * The member of this shrunk bag that the shrinker made from a Koin lookup with its type fixed;
 * the others are the real functions.
 */
public final class a_2 {

    private a_2() {
    }

    /** The Moshi instance of the Koin graph. */
    public static Moshi u() {
        return KoinJavaComponent.get(Moshi.class);
    }

    /**
     * Placeholder of the search bar's field (app/ui/main/ScreenLambda kind 2): the text [hint]
     * gives (the current hot word), grey, on one line.
     */
    public static void f(Modifier modifier, Function0 hint, Composer composer, int changed) {
        Object text = hint.invoke();
        T.k1_2.b(text == null ? "" : text.toString(), modifier, q0.P_2.INSTANCE.d(4288256409L), Wc.g_2.Q(14), null, null, null,
                0L, null, (Integer) null, 0L, 2, false, 1, 0, null, null, composer, changed & 0xe, 3072, 0x1d7f0);
    }
}
