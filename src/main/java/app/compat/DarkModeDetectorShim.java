/*
 * Supplies a detector function that ignores the Resources it is given and reports dark mode every
 * time.
 */
package app.compat;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * The dark-mode detector that SystemBarStyle.dark uses: always dark.
 */
public final class DarkModeDetectorShim {

    public static final Function1<Resources, Boolean> alwaysDark = resources -> true;

    private DarkModeDetectorShim() {
    }
}
