/*
 * Captures the arguments of a BaseComposeVisitor.LoginButton call so Compose can run it again with
 * a new Composer and the same modifier, animation switch, duration and end callback.
 */
package app.feedback;

import app.compose.util2.BaseComposeVisitor;
import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateAnimationLambda implements Function2 {
    public final Modifier state;
    public final boolean animated;
    public final long durationMs;
    public final Function0 onEnd;
    public final int flags;

    /**
     * The loop argument is stored as animated and passed on unchanged as the second LoginButton
     * argument.
     */
    public StateAnimationLambda(final Modifier modifier, final boolean loop, final long durationMs, final Function0 onEnd, final int flags) {
        this.state = modifier;
        this.animated = loop;
        this.durationMs = durationMs;
        this.onEnd = onEnd;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is always set on the captured flags before RuntimeShim.updateChangedFlags; the
        // Integer argument is unboxed but its value is never used.
        final int z = app.compat.RuntimeShim.updateChangedFlags(this.flags | 0x1);
        final Modifier state = this.state;
        final boolean animated = this.animated;
        final long durationMs = this.durationMs;
        final Function0 onEnd = this.onEnd;
        // The duration is passed through as a long exactly as captured; no unit conversion happens
        // here.
        BaseComposeVisitor.LoginButton(state, animated, durationMs, onEnd, composer, z);
        return Unit.INSTANCE;
    }
}
