package e;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * The dark-mode detector that SystemBarStyle.dark uses: always dark.
 */
public final class M_2 {

    public static final Function1<Resources, Boolean> c = resources -> true;

    private M_2() {
    }
}
