/*
 * Mutable holder for a request's parameter map and title. Both fields start as null.
 */
package app.store;

import java.util.HashMap;

public final class RequestData {

    public HashMap params;
    public String title;

}
