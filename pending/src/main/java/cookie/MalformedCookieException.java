/*
 * Failure type that the validate methods declare; the int argument is not used.
 */
package cookie;

public final class MalformedCookieException extends CookieException {
    public MalformedCookieException(String str) {
        super(str);
    }

    public MalformedCookieException(String str, int i) {
        super(str, 0);
    }
}
