/*
 * Only holds a logger obtained once at class load from ComposeUiUtils.getLogger2 under a fixed
 * name.
 */
package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class DefaultTransformers {
    public static final org.slf4j.Logger pluginId;

    static {
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.defaultTransformers");
    }
}
