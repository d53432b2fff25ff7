/*
 * Emits a Spacer and reads window insets for callers holding an explicit composer. spacer and
 * asPaddingValues pass 0 as changed, leaving the callee to compare its arguments. The two padding
 * helpers build plain modifiers and need no composer.
 */
package app.compat;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer and window-insets helpers of foundation-layout, called with an explicit composer. */
public final class SpacerAndInsetsShim {
    private SpacerAndInsetsShim() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static PaddingValues asPaddingValues(WindowInsets insets, Composer composer) {
        // The conversion needs the current density, which is why this read happens during
        // composition.
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        // The padding follows the navigation bar insets as they change, so the modifier needs no
        // recomposition to track them.
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier statusBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
