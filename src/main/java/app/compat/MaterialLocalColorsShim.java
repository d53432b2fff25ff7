/*
 * Exposes the composition local behind MaterialTheme.colors as a static field, read once when the
 * class initializes, so Java code can provide or read the theme colours.
 */
package app.compat;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's LocalColors (internal in Kotlin, reached through its public getter). */
public final class MaterialLocalColorsShim {
    public static final ProvidableCompositionLocal<Colors> localColors = ColorsKt.getLocalColors();

    private MaterialLocalColorsShim() {
    }
}
