package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class ResponseValidation {
    public static final attrs.AttributeKey validateKey;
    /**
     * Created at class load. The logger name identifies the default validation plugin.
     */
    public static final logging.Logger pluginId;

    static {
        validateKey = new attrs.AttributeKey("ValidateMark");
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
