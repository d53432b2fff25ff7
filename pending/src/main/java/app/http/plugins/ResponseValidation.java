/*
 * Holds an attribute key and a logger, both created once at class load and shared by every user of
 * the class.
 */
package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class ResponseValidation {
    public static final io.ktor.util.AttributeKey validateKey;
    public static final org.slf4j.Logger pluginId;

    static {
        validateKey = new io.ktor.util.AttributeKey("ValidateMark");
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
