/*
 * Cookie specification contract: parse turns a header into cookies for an origin, validate and
 * match check a cookie against one, and formatCookies renders a list.
 */
package cookie;

import org.apache.http.cookie.Cookie;
import httpcore.Header;

import java.util.ArrayList;
import java.util.List;

public interface CookieSpec {
    boolean match(Cookie cookie, CookieOrigin cookieOrigin);

    List parse(Header header, CookieOrigin cookieOrigin) throws CookieException;

    List formatCookies(ArrayList arrayList);

    int getVersion();

    Header getVersionHeader();

    void validate(Cookie cookie, CookieOrigin cookieOrigin) throws MalformedCookieException;
}
