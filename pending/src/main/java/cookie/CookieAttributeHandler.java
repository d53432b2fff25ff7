/*
 * Per-attribute cookie contract: parse reads attribute text into a cookie, validate checks it
 * against an origin, and match tests it.
 */
package cookie;

import org.apache.http.cookie.Cookie;

public interface CookieAttributeHandler {
    boolean match(Cookie cookie, CookieOrigin cookieOrigin);

    void parse(Cookie cookie, String str) throws CookieException;

    void validate(Cookie cookie, CookieOrigin cookieOrigin) throws MalformedCookieException;
}
