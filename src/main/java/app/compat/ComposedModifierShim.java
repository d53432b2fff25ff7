/*
 * Static access to materializeModifier with the composer as the first argument.
 */
package app.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Compose UI's ComposedModifierKt.materializeModifier, published for inlining only, so Kotlin cannot call it. */
public final class ComposedModifierShim {
    private ComposedModifierShim() {
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Composed elements in the chain are expanded by running their factories in this composer,
        // so the call belongs in composition; a chain without any comes back as given.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
