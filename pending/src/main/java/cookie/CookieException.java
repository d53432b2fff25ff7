/*
 * Cookie failure carried as a ProtocolFailure; the int constructor argument is not used.
 */
package cookie;

import httpcore.ProtocolFailure;

public class CookieException extends ProtocolFailure {
    public CookieException(String str) {
        super(str, 0, 0);
    }

    public CookieException(String str, int i) {
        super(str, 0);
    }
}
