package cookie;

import cookiestore.StoredCookie;

/**
 * Per-attribute hooks that parse a value into a cookie, then validate and match it against an
 * origin.
 */
public interface CookieAttributeHandler {
    boolean match(StoredCookie cookie, CookieOrigin cookieOrigin);

    void parse(StoredCookie cookie, String str) throws CookieException;

    void validate(StoredCookie cookie, CookieOrigin cookieOrigin) throws MalformedCookieException;
}
