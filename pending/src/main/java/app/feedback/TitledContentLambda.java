/*
 * Captures the arguments of an ItemRenderer.LabeledImageCard call so Compose can run it again with
 * a new Composer and the same modifier, title, subtitle, icon, tag and click callback.
 */
package app.feedback;

import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;
import app.ui.helpers.ItemRenderer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final Modifier state;
    public final String title;
    public final String subtitle;
    /**
     * Kept as Object and passed through without a cast, so any image model LabeledImageCard
     * accepts can be stored.
     */
    public final Object icon;
    public final String tag;
    public final Function0 onClick;
    public final int changed;
    public final int flags;

    public TitledContentLambda(final Modifier modifier, final String s, final String s2, final Object o, final String s3, final Function0 onClick, final int changed, final int flags) {
        this.state = modifier;
        this.title = s;
        this.subtitle = s2;
        this.icon = o;
        this.tag = s3;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Only changed gets bit 0 set and goes through updateChangedFlags; flags 2 becomes 3
        // before the call.
        final int z = app.compat.RuntimeShim.updateChangedFlags(this.changed | 0x1);
        final Modifier state = this.state;
        final String title = this.title;
        final String subtitle = this.subtitle;
        final Object icon = this.icon;
        final String tag = this.tag;
        final Function0 onClick = this.onClick;
        final int flags = this.flags;
        // flags is passed last exactly as given to the constructor.
        ItemRenderer.LabeledImageCard(state, title, subtitle, icon, tag, onClick, composer, z, flags);
        return Unit.INSTANCE;
    }
}
