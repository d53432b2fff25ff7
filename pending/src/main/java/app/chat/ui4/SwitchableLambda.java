/*
 * Holds the captured arguments of one of three composable calls so the call can be replayed with a
 * new Composer, acting as a Function2 of (Composer, ignored value). The $mode field picks the
 * target: 0 calls IconButtonUtils.iconWithLabels, 1 calls UiHelpersKt.layoutWithSlot, and any
 * other value calls IconButtonUtils.iconButtonRow. The three Object fields are cast to different
 * types in each branch, so they must match the mode they were built for.
 */
package app.chat.ui4;

import app.functional.ComposableListSlot;
import app.compat.RuntimeShim;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpersKt;

import icons.IconButtonUtils;

import styles.IconStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
    /**
     * Selects the branch in invoke; the six-argument constructor always stores 2, which falls to
     * the default branch.
     */
    public final int $mode;
    public final Modifier $modifier;
    public final int $constraints;
    public final Object $this_Log;
    public final Object $message;
    public final Object $creator;
    public final int $flags;

    /**
     * Builds the iconButtonRow form; here $constraints is passed as a plain int argument and
     * $flags becomes the changed mask.
     */
    public SwitchableLambda(int $constraints, int $flags, Modifier $modifier, Function0 $this_Log, Function0 $message, Function0 $creator) {
        this.$mode = 2;
        this.$modifier = $modifier;
        this.$constraints = $constraints;
        this.$this_Log = $this_Log;
        this.$message = $message;
        this.$creator = $creator;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Modes 0 and 1 take the changed mask from $constraints and pass $flags as the
                    // last argument; bit 0 is set before the shim adjusts the mask, e.g. 4 becomes
                    // 5.
                    int changed = app.compat.RuntimeShim.updateChangedFlags(this.$constraints | 1);
                    IconButtonUtils.iconWithLabels(this.$modifier, (String) this.$this_Log, (String) this.$message, (IconStyle) this.$creator, composer, changed, this.$flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = app.compat.RuntimeShim.updateChangedFlags(this.$constraints | 1);
                    UiHelpersKt.layoutWithSlot(this.$modifier, (Alignment) this.$this_Log, (Function2) this.$message, (ComposableListSlot) this.$creator, composer, changed, this.$flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // The roles swap here: $flags supplies the changed mask, while $constraints
                    // goes to iconButtonRow as its second argument.
                    int changed = app.compat.RuntimeShim.updateChangedFlags(this.$flags | 1);
                    IconButtonUtils.iconButtonRow(this.$modifier, this.$constraints, (Function0) this.$this_Log, (Function0) this.$message, (Function0) this.$creator, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes the mode explicitly; for mode 0 the casts in invoke need String, String and IconStyle,
     * otherwise a ClassCastException is thrown at invoke time.
     */
    public SwitchableLambda(Modifier $modifier, Object $this_Log, Object $message, Object $creator, int $constraints, int $flags, int $mode) {
        this.$mode = $mode;
        this.$modifier = $modifier;
        this.$this_Log = $this_Log;
        this.$message = $message;
        this.$creator = $creator;
        this.$constraints = $constraints;
        this.$flags = $flags;
    }
}
