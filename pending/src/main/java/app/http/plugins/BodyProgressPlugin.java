/*
 * Holds a plugin factory built with argument 0 and an attribute key, both created once at class
 * load.
 */
package app.http.plugins;

public final class BodyProgressPlugin {
    public static final PluginFactory plugin;
    public static final io.ktor.util.AttributeKey key;

    static {
        plugin = new PluginFactory(0);
        key = new io.ktor.util.AttributeKey("BodyProgress");
    }
}
