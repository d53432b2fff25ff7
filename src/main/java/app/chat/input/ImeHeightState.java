/*
 * Shared mutable statics: startHeights seeded with three zeros, a counter, and lastIndex starting
 * at -1.
 */
package app.chat.input;

import java.util.ArrayList;


public abstract class ImeHeightState {
    public static final ArrayList startHeights;
    public static int count;
    public static int lastIndex;

    static {
        startHeights = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{0, 0, 0});
        lastIndex = -1;
    }
}
