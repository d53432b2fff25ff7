/*
 * Restart callback that Compose can call to draw one text field again. invoke ignores the changed
 * value it receives and calls Router.textField again with the modifier, both strings, icon, two
 * colors, click callback and flags captured when the lambda was built.
 */
package app.chat.input;

import androidx.compose.runtime.Composer;
import app.compat.RuntimeShim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navigation.Router;

import painting.Painter;

import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {
    /**
     * Changed bits captured from the original call and reused on every restart.
     */
    public final int changedFlags;
    /**
     * Default-argument bits, passed through to Router.textField unchanged.
     */
    public final int defaultFlags;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Painter icon;
    public final long primaryColor;
    public final long secondaryColor;
    public final Function0 onClick;

    public TextFieldLambda(Modifier modifier, String title, String subtitle, Painter icon, long primaryColor, long secondaryColor, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is set on the captured flags before RuntimeShim.updateChangedFlags normalizes
        // them, so the incoming changedArg has no effect on the redraw.
        int changed = app.compat.RuntimeShim.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        String title = this.title;
        String subtitle = this.subtitle;
        Painter icon = this.icon;
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        Function0 onClick = this.onClick;
        int defaults = this.defaultFlags;
        Router.textField(modifier, title, subtitle, icon, primaryColor, secondaryColor, onClick, composer, changed, defaults);
        return Unit.a;
    }
}
