/*
 * Forwards three AnimatedVisibility overloads and passes the caller's composer through: one driven
 * by a MutableTransitionState, one on a RowScope, and the plain Boolean one. Only the state
 * overload builds its own default mask; the others pass the caller's mask on unchanged.
 */
package app.compat;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Compose animation's AnimatedVisibility overloads, called with an explicit composer and $default mask. */
public final class AnimatedVisibilityShim {
    private AnimatedVisibilityShim() {
    }

    /** The MutableTransitionState overload; a null modifier or label takes the default. */
    public static void animatedVisibilityState(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        // Builds the mask from nulls: 2 defaults modifier and 16 defaults label. A null modifier
        // and a null label give 18, while enter and exit are always used as given.
        AnimatedVisibilityKt.AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer, changed,
                (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }

    public static void animatedVisibilityInRow(RowScope scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // The row scope comes first, which picks the row overload; its default transitions expand
        // and shrink horizontally.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }

    /** Called with enter and exit given; the same as animatedVisibility for those calls. */
    public static void animatedVisibilityEnterExit(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<? super AnimatedVisibilityScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // Identical to animatedVisibility, mask included; both names reach the same overload.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }
}
