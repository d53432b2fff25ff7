/*
 * Holds one process-wide ConcurrentHashMap in a static field; the class declares no methods.
 */
package app.analytics2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionCache {

    public static final ConcurrentHashMap entries = new ConcurrentHashMap();
}
