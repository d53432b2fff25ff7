/*
 * Provider bound to one spec id. It looks the id up in a CookieSpecRegistry on each create call,
 * so factories registered later are still found.
 */
package cookie;

import org.apache.http.protocol.HttpContext;
import httpcore.HttpMessage;
import org.apache.http.params.HttpParams;

import java.util.Locale;

public final class CookieSpecProviderImpl implements CookieSpecProvider {

    public final String id;
    public final CookieSpecRegistry registry;

    public CookieSpecProviderImpl(CookieSpecRegistry cookieSpecRegistry, String str) {
        this.registry = cookieSpecRegistry;
        this.id = str;
    }

    @Override
    public final CookieSpec create(HttpContext executionContext) {
        // The context must hold the request under http.request as an HttpMessage, or the cast
        // fails.
        HttpParams params = ((HttpMessage) executionContext.context.getAttribute("http.request")).getParams();
        CookieSpecRegistry cookieSpecRegistry = this.registry;
        String specId = this.id;
        // The id is lowercased with the English locale, as register does, so lookups ignore case.
        CookieSpecFactory factory = (CookieSpecFactory) cookieSpecRegistry.specs.get(specId.toLowerCase(Locale.ENGLISH));
        // An unregistered id fails here, when create is called, not when the provider was made.
        if (factory == null) {
            throw new IllegalStateException("Unsupported cookie spec: ".concat(specId));
        }
        return factory.create(params);
    }
}
