package app.http.plugins;

import app.compose.util.ComposeUiUtils;

public abstract class ExpectSuccessPlugin {
    public static final logging.Logger pluginId;
    /**
     * Both values are created once at class load and shared.
     */
    public static final attrs.AttributeKey expectSuccessKey;

    static {
        pluginId = ComposeUiUtils.getLogger2("io.ktor.client.plugins.HttpCallValidator");
        expectSuccessKey = new attrs.AttributeKey("ExpectSuccessAttributeKey");
    }
}
