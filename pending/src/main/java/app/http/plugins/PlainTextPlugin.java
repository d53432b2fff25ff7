/*
 * Only holds a logger created once at class load by ComposeUiUtils.getLogger2 for a fixed name.
 */
package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class PlainTextPlugin {
    public static final org.slf4j.Logger pluginId;

    static {
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.HttpPlainText");
    }
}
