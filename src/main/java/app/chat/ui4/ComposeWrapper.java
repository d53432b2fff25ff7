/*
 * Captures the arguments of a ButtonRenderer.render call so it can be run again with a new
 * Composer: invoke ignores its second argument and reruns render with the stored modifier, enabled
 * flag, icon size, padding and click handler.
 */
package app.chat.ui4;

import buttons.ButtonRenderer;

import androidx.compose.foundation.layout.PaddingValues;

import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final float $iconSize;
    public final PaddingValues $style;
    public final Function0 $onClick;
    public final int $$changed;

    public ComposeWrapper(Modifier $modifier, boolean $enabled, float $iconSize, PaddingValues $style, Function0 $onClick, int $$changed) {
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$iconSize = $iconSize;
        this.$style = $style;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the stored $$changed rather than the incoming value, with bit 0 set before the shim
        // adjusts it, e.g. a stored 4 becomes 5.
        int changed = app.compat.RuntimeShim.updateChangedFlags(this.$$changed | 1);
        ButtonRenderer.render(this.$modifier, this.$enabled, this.$iconSize, this.$style, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
