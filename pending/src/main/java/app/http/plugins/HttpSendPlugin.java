/*
 * Holds the send plugin's factory and its "HttpSend" attribute key, both created once at class
 * load and shared, alongside a per-instance interceptor list.
 */
package app.http.plugins;

import java.util.ArrayList;

public final class HttpSendPlugin {
    public static final PluginFactory plugin;
    public static final io.ktor.util.AttributeKey key;
    /**
     * Each instance starts with an empty, unsynchronized list.
     */
    public final ArrayList interceptors;

    static {
        plugin = new PluginFactory(5);
        key = new io.ktor.util.AttributeKey("HttpSend");
    }

    public HttpSendPlugin() {
        this.interceptors = new ArrayList();
    }
}
