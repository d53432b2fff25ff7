/*
 * Maps EventType ordinals to switch case labels: ordinal 1 to case 1, 0 to case 2, 2 to case 3,
 * and any other ordinal stays 0.
 */
package app.analytics2;

import sdk.EventType;

public abstract class EventTypeSwitchMap {

    public static final int[] $SwitchMap$sdk$EventType;

    static {
        int[] map = new int[EventType.values().length];
        map[1] = 1;
        map[0] = 2;
        map[2] = 3;
        $SwitchMap$sdk$EventType = map;
    }
}
