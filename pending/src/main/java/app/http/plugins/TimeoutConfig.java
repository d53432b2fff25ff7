/*
 * Carries three optional timeouts in milliseconds, stored as given, plus a plugin factory and an
 * attribute key shared across instances and created at class load.
 */
package app.http.plugins;

public final class TimeoutConfig {
    public static final TimeoutPluginFactory plugin;
    public static final io.ktor.util.AttributeKey key;
    public final Long requestTimeoutMillis;
    public final Long connectTimeoutMillis;
    public final Long socketTimeoutMillis;

    static {
        plugin = new TimeoutPluginFactory();
        key = new io.ktor.util.AttributeKey("TimeoutPlugin");
    }

    /**
     * Each value may be null, and none is range-checked here, so 0 or a negative number is stored
     * unchanged.
     */
    public TimeoutConfig(Long requestTimeoutMillis, Long connectTimeoutMillis, Long socketTimeoutMillis) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.socketTimeoutMillis = socketTimeoutMillis;
    }
}
