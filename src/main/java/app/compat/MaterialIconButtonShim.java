/*
 * Forwards every argument of iconButton, the composer and the flag ints included, unchanged to the
 * Material IconButton entry point that takes them explicitly, so Java code can call it inside a
 * running composition.
 */
package app.compat;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Material IconButton, called with an explicit composer. */
public final class MaterialIconButtonShim {
    private MaterialIconButtonShim() {
    }

    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        // The caller supplies the changed and defaults ints; nothing here adjusts them before the
        // call.
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
