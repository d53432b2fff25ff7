/*
 * Base for a unit of work that carries a code and a priority, and is executed by run against the
 * given ReferrerCallbacks.
 */
package app.core2;

import app.lifecycle2.ReferrerCallbacks;

public abstract class Operation {

    public final int code;
    public final int priority;

    public Operation(int code, int priority) {
        this.code = code;
        this.priority = priority;
    }

    public abstract void run(ReferrerCallbacks callbacks);

}
