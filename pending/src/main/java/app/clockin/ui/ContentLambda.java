/*
 * Restart callback for a composable: when Compose calls it with a Composer and an integer, it runs
 * ContentKt.Content again with the modifier, index, item list and click handler captured at
 * construction. The stored changed bitmask has bit 0 set and goes through
 * RuntimeShim.updateChangedFlags before it is passed on.
 */
package app.clockin.ui;

import java.util.List;

import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.ContentKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;

    public final int index;
    public final List items;

    public final Function0 onClick;

    public final int changed;

    public ContentLambda(Modifier modifier, int index, List items, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before the shim call. For example, a captured changed of 6 becomes 7.
        int flags = app.compat.RuntimeShim.updateChangedFlags(this.changed | 1);
        List list = this.items;
        Function0 onClick = this.onClick;
        ContentKt.Content(this.modifier, this.index, list, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
