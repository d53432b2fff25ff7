/*
 * One Function2 type that replays either of two composable calls, chosen by kind, with the same
 * captured modifier, enabled flag, content object, click callback and flags. Invoked with a
 * Composer and an Integer, both branches derive a changed value from the flags and pass it on
 * together with the Composer. Both branches return Unit.
 */
package app.character.ui;

import androidx.compose.runtime.Composer;
import app.compat.RuntimeShim;

import panel.ImageCard;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Modifier $tags;
    public final boolean $enabled;
    public final Object $content;
    public final Function0 $onClick;
    public final int $flags;

    public ComposeContentLambda(Modifier modifier, boolean z, Object obj, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.$tags = modifier;
        this.$enabled = z;
        this.$content = obj;
        this.$onClick = function0;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 goes to MiscCallsShim.g. Every other value, such as 1 or -1, falls to
        // ImageCard.render, so a third target would need its own case here.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.$flags;
                // Setting the lowest bit means that flags of 4 reach updateChangedFlags as 5.
                int changed = app.compat.RuntimeShim.updateChangedFlags(i | 1);
                Modifier modifier = this.$tags;
                boolean z = this.$enabled;
                Object content = this.$content;
                app.compat.MiscCallsShim.g(modifier, z, content, this.$onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.$flags;
                int changed2 = app.compat.RuntimeShim.updateChangedFlags(i2 | 1);
                Modifier modifier2 = this.$tags;
                boolean z2 = this.$enabled;
                Object content2 = this.$content;
                ImageCard.render(modifier2, z2, content2, this.$onClick, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
