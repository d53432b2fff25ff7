/*
 * Five lifecycle stages: configure, create, upgrade, downgrade and open.
 */
package app.lifecycle2;

public enum LifecycleEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN,
}
