/*
 * Holds two statics created once at class load: a logger from ComposeUiUtils.getLogger2 and an
 * attribute key for use with request attributes.
 */
package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class ExpectSuccessPlugin {
    public static final org.slf4j.Logger pluginId;
    public static final io.ktor.util.AttributeKey expectSuccessKey;

    static {
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.HttpCallValidator");
        expectSuccessKey = new io.ktor.util.AttributeKey("ExpectSuccessAttributeKey");
    }
}
