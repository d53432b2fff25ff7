/*
 * Concurrent map of cookie spec factories keyed by lowercased id; lookup returns a provider bound
 * to any id, without checking that the id is registered.
 */
package cookie;

import lookup.Lookup;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class CookieSpecRegistry implements Lookup {
    public final ConcurrentHashMap specs = new ConcurrentHashMap();

    @Override
    public final Object lookup(String str) {
        return new CookieSpecProviderImpl(this, str);
    }

    public final void register(String str, CookieSpecFactory cookieSpecFactory) {
        this.specs.put(str.toLowerCase(Locale.ENGLISH), cookieSpecFactory);
    }
}
