/*
 * Holds one mutable StateValue reference that stays null until a caller assigns it.
 */
package app.lifecycle2;

public final class StateHolder {

    public StateValue state = null;
}
