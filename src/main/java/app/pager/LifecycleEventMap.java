/*
 * Lookup table from Lifecycle.Event ordinal to a small case number: ON_CREATE maps to 1,
 * ON_DESTROY to 2, and every other event to 0.
 */
package app.pager;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // If the constant is absent from the runtime enum, NoSuchFieldError is swallowed and that
        // entry stays 0, so the table still loads.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
