/*
 * Only holds a logger that ComposeUiUtils.getLogger2 creates once at class load for a fixed name.
 */
package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class RequestLifecycleId {
    public static final org.slf4j.Logger pluginId;

    static {
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.HttpRequestLifecycle");
    }
}
