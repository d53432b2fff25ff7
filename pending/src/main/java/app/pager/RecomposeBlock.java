/*
 * Two-argument callback that holds content and changed flags. On each call it dispatches on value
 * to one of two composable calls, passing the Composer and adjusted flags.
 */
package app.pager;

import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
    public final int value;
    public final Function1 content;
    public final int changedFlags;

    public RecomposeBlock(Function1 content, int changedFlags, int value) {
        this.content = content;
        this.changedFlags = changedFlags;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // value 0 goes to PagerComposables.render and any other value to the MiscCallsShim call.
        // The second argument is ignored, because the flags come from the captured changedFlags.
        switch (this.value) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Bit 0 is always set before the flags go through RuntimeShim.updateChangedFlags;
                // for example, changedFlags 6 becomes 7 first.
                int flags = app.compat.RuntimeShim.updateChangedFlags(this.changedFlags | 1);
                PagerComposables.render(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = app.compat.RuntimeShim.updateChangedFlags(this.changedFlags | 1);
                app.compat.MiscCallsShim.o(this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
