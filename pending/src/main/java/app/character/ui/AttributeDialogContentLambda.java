/*
 * A Function2 that stores the arguments of one CharacterPanel.render call and replays them when
 * invoked with a Composer and an Integer. The constructor captures a modifier, two strings, three
 * ints, the dismiss callback, a list, the button content and a flags value. invoke passes all of
 * them back unchanged and adds only the Composer and a changed value derived from the flags, so
 * every call repeats the same render with the same inputs.
 */
package app.character.ui;

import java.util.List;

import androidx.compose.ui.Modifier;

import panel.CharacterPanel;

import androidx.compose.runtime.Composer;
import app.compat.RuntimeShim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttributeDialogContentLambda implements Function2 {
    public final Modifier $content;
    public final String $value;
    public final String $whatVariation;
    public final int $panel1Width;
    public final int $panel2Height;
    public final int $quermore$delegate;
    public final Function0 $onDismiss;
    public final List $panel3Selection;
    public final Function2 $dismissButton;
    public final int $flags;

    public AttributeDialogContentLambda(Modifier modifier, String str, String str2, int i, int i2, int i3, Function0 function0, List list, Function2 function2, int i4) {
        this.$content = modifier;
        this.$value = str;
        this.$whatVariation = str2;
        this.$panel1Width = i;
        this.$panel2Height = i2;
        this.$quermore$delegate = i3;
        this.$onDismiss = function0;
        this.$panel3Selection = list;
        this.$dismissButton = function2;
        this.$flags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. The check on the second
        // throws on null or on any other type before rendering starts.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.$flags;
        // The lowest bit is set before RuntimeShim.updateChangedFlags sees the flags, so stored
        // flags of 6 reach it as 7, while 7 stays 7.
        int changed = app.compat.RuntimeShim.updateChangedFlags(i | 1);
        Modifier modifier = this.$content;
        String str = this.$value;
        String str2 = this.$whatVariation;
        int i2 = this.$panel1Width;
        int i3 = this.$panel2Height;
        int i4 = this.$quermore$delegate;
        Function0 function0 = this.$onDismiss;
        List list = this.$panel3Selection;
        Function2 function2 = this.$dismissButton;
        CharacterPanel.render(modifier, str, str2, i2, i3, i4, function0, list, function2, composer, changed);
        return Unit.INSTANCE;
    }
}
