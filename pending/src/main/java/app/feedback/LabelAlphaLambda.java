/*
 * Captures the arguments of a BaseComposeVisitor.AvatarHeader call so Compose can run it again
 * later with a fresh Composer and the same modifier, label, alpha and visibility.
 */
package app.feedback;

import app.compose.util2.BaseComposeVisitor;
import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelAlphaLambda implements Function2 {
    public final Modifier state;
    public final String label;
    public final float alpha;
    public final boolean visible;
    public final int flags;

    public LabelAlphaLambda(final Modifier modifier, final String s, final float alpha, final boolean visible, final int flags) {
        this.state = modifier;
        this.label = s;
        this.alpha = alpha;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so captured flags of 6 become 7; the
        // Integer argument is unboxed but its value does not feed into this.
        final int z = app.compat.RuntimeShim.updateChangedFlags(this.flags | 0x1);
        final Modifier state = this.state;
        final String label = this.label;
        final float alpha = this.alpha;
        final boolean visible = this.visible;
        BaseComposeVisitor.AvatarHeader(state, label, alpha, visible, composer, z);
        return Unit.INSTANCE;
    }
}
