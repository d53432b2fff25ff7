/*
 * Holds a plugin factory built with argument 4 and an attribute key, both created once at class
 * load.
 */
package app.http.plugins;

public final class RequestLifecyclePlugin {
    public static final PluginFactory plugin;
    public static final io.ktor.util.AttributeKey key;

    static {
        plugin = new PluginFactory(4);
        key = new io.ktor.util.AttributeKey("RequestLifecycle");
    }
}
