/*
 * One stateless RowScope that forwards every call to RowScopeInstance.INSTANCE, so Row children
 * built outside a Row lambda can still be weighted or aligned. weightModifier gives the same
 * result as weight but is a plain method. HeaderRow uses it to let its title take the leftover
 * width.
 */
package app.compat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * RowScopeInstance for the decompiled code, which calls Row content with it; weightModifier(modifier,
 * weight, fill) is RowScope.weight as a plain call from Kotlin.
 */
public final class RowScopeShim implements RowScope {
    /**
     * The constructor is private, so this is the only instance. It has no fields, so sharing it
     * across rows changes nothing.
     */
    public static final RowScopeShim INSTANCE = new RowScopeShim();

    private RowScopeShim() {
    }

    public Modifier weightModifier(Modifier modifier, float weight, boolean fill) {
        // Weight takes effect only on a direct child of a Row node. For example, weight 1 with
        // fill true makes the child take all the width the other children leave.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
