/*
 * Maps ActionType ordinals to switch case labels: ordinal 1 goes to case 1, and every other
 * ordinal stays 0.
 */
package app.analytics2;

import actions.ActionType;

public abstract class ActionSwitchMap {

    public static final int[] $SwitchMap$actions$ActionType;

    static {
        int[] map = new int[ActionType.values().length];
        map[1] = 1;
        $SwitchMap$actions$ActionType = map;
    }
}
