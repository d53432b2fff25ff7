/*
 * Holds one set of captured arguments (modifier, text, hint, callback and two flag values) and
 * replays them into one of three card composables picked by kind. Compose calls invoke with a
 * Composer and an Integer, and each branch adjusts the changed value the same way before the call.
 */
package app.feedback;

import common.PlaceholderMessage;

import app.helpers3.Router;
import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;
import app.support.tensor.AnimatedVisibilityHolder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedContentLambda implements Function2 {
    /**
     * Selects the target: 0 calls AnimatedVisibilityHolder.CardWithTitle, 1 calls
     * PlaceholderMessage.Content, and any other value calls Router.PremiumPromptCard.
     */
    public final int kind;
    public final Modifier state;
    public final String text;
    public final String hint;
    public final Function0 callback;
    /**
     * changed goes through updateChangedFlags before each call, while flags is passed as the last
     * argument untouched.
     */
    public final int changed;
    public final int flags;

    public SwitchedContentLambda(final Modifier modifier, final String s, final String s2, final Function0 callback, final int changed, final int flags, final int kind) {
        this.kind = kind;
        this.state = modifier;
        this.text = s;
        this.hint = s2;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)obj).intValue();
                // Bit 0 is set first, so a changed value of 4 becomes 5 before updateChangedFlags;
                // the same step repeats in every branch.
                final int z = app.compat.RuntimeShim.updateChangedFlags(this.changed | 0x1);
                final Modifier state = this.state;
                final String text = this.text;
                final String hint = this.hint;
                final Function0 callback = this.callback;
                final int flags = this.flags;
                // Arguments keep the same order in all three branches, so the three targets must
                // accept modifier, text, hint, callback, Composer and the two int values in that
                // order.
                AnimatedVisibilityHolder.CardWithTitle(state, text, hint, callback, composer, z, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Integer)obj).intValue();
                final int z2 = app.compat.RuntimeShim.updateChangedFlags(this.changed | 0x1);
                final Modifier state2 = this.state;
                final String text2 = this.text;
                final String hint2 = this.hint;
                final Function0 callback2 = this.callback;
                final int flags2 = this.flags;
                PlaceholderMessage.Content(state2, text2, hint2, callback2, composer2, z2, flags2);
                return Unit.INSTANCE;
            }
            // Negative values and anything above 1 both land here, so a bad kind still shows the
            // premium prompt card rather than throwing.
            default: {
                final Composer composer3 = (Composer)o;
                ((Integer)obj).intValue();
                final int z3 = app.compat.RuntimeShim.updateChangedFlags(this.changed | 0x1);
                final Modifier state3 = this.state;
                final String text3 = this.text;
                final String hint3 = this.hint;
                final Function0 callback3 = this.callback;
                final int flags3 = this.flags;
                Router.PremiumPromptCard(state3, text3, hint3, callback3, composer3, z3, flags3);
                return Unit.INSTANCE;
            }
        }
    }

}
