/*
 * Wraps the WindowInsetsHolder of the current composition and keeps its navigation bar insets in a
 * field set at construction.
 */
package app.compat;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/** WindowInsetsHolder.current for the decompiled code; navigationBars is its navigationBars insets. */
public final class WindowInsetsHolderShim {
    public final WindowInsets navigationBars;

    private WindowInsetsHolderShim(WindowInsetsHolder holder) {
        this.navigationBars = holder.getNavigationBars();
    }

    public static WindowInsetsHolderShim current(Composer composer) {
        // Each call builds a new wrapper around the holder the runtime returns for this
        // composition; reading navigationBars afterwards needs no composer.
        return new WindowInsetsHolderShim(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
