/*
 * Defines two shared constants: a CoroutineName "call-context" and a ktor AttributeKey named
 * "client-config".
 */
package app.engine;

import kotlinx.coroutines.CoroutineName;

import io.ktor.util.AttributeKey;

public abstract class CallAttributes {

    public static final CoroutineName callContextKey = new CoroutineName("call-context");
    public static final AttributeKey clientConfigKey = new AttributeKey("client-config");
}
