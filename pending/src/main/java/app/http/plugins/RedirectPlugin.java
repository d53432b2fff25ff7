/*
 * Holds three statics built at class load: a plugin factory with argument 3, an attribute key, and
 * a LockToken also constructed with 3.
 */
package app.http.plugins;

import sync.LockToken;

public final class RedirectPlugin {
    public static final PluginFactory plugin;
    public static final io.ktor.util.AttributeKey key;
    public static final LockToken config;

    static {
        plugin = new PluginFactory(3);
        key = new io.ktor.util.AttributeKey("HttpRedirect");
        config = new LockToken(3);
    }
}
