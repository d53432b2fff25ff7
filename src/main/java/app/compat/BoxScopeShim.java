/*
 * Implements BoxScope by passing every call to Compose's own BoxScopeInstance, so content lambdas
 * given INSTANCE modify their children exactly as inside a real Box. It keeps no state, and the
 * private constructor leaves INSTANCE as the only object.
 */
package app.compat;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * BoxScopeInstance for the decompiled code, which calls Box content with it; alignModifier(modifier,
 * alignment) is BoxScope.align as a plain call from Kotlin.
 */
public final class BoxScopeShim implements BoxScope {
    public static final BoxScopeShim INSTANCE = new BoxScopeShim();

    private BoxScopeShim() {
    }

    public Modifier alignModifier(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * matchParentSize sizes the child to the Box only after the Box's other children have set the
     * Box's size.
     */
    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
