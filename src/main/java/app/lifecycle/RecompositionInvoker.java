/*
 * Restart lambda that runs AdSessionFactory.render again with the composer it receives. It passes
 * the captured change flags with bit 0 set, after they go through RuntimeShim.updateChangedFlags.
 */
package app.lifecycle;

import app.lifecycle.AdSessionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecompositionInvoker implements Function2 {
    public final int changed;

    public RecompositionInvoker(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = app.compat.RuntimeShim.updateChangedFlags(this.changed | 1);
        AdSessionFactory.render(composer, flags);
        return Unit.INSTANCE;
    }
}
