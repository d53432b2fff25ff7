/*
 * Contract for a client plugin with three methods: an attribute key, configure, which takes a
 * block and returns an Object, and install, which takes a config object and a connection state.
 */
package app.http.plugins;

import client.ConnectionState;
import kotlin.jvm.functions.Function1;

public interface ClientPlugin {
    public abstract io.ktor.util.AttributeKey getKey();

    public abstract void install(Object config, ConnectionState connectionState);

    public abstract Object configure(Function1 block);
}
