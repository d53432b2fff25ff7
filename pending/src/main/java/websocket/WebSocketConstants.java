package websocket;

import app.compose.util.ComposeUiUtils;
import attributes.AttributeKey;
import logging.Logger;

public abstract class WebSocketConstants {
    /**
     * Attribute key for websocket extensions. The logger name matches Ktor's WebSockets plugin.
     */
    public static final AttributeKey extensionsTag = new AttributeKey("Websocket extensions");
    public static final Logger logger = ComposeUiUtils.getLogger2("io.ktor.client.plugins.websocket.WebSockets");
}
