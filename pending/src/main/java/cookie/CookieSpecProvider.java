/*
 * Builds a CookieSpec for a given HTTP execution context.
 */
package cookie;

import org.apache.http.protocol.HttpContext;

public interface CookieSpecProvider {
    CookieSpec create(HttpContext executionContext);
}
