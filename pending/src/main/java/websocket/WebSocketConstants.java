/*
 * Shared WebSocket client constants: the attribute key labelled Websocket extensions, and a logger
 * named after the ktor WebSockets plugin.
 */
package websocket;

import app.compose.util.ComposeUiUtils;
import io.ktor.util.AttributeKey;
import org.slf4j.Logger;

public abstract class WebSocketConstants {
    public static final AttributeKey extensionsTag = new AttributeKey("Websocket extensions");
    public static final Logger logger = ComposeUiUtils.getLogger2("io.ktor.client.plugins.websocket.WebSockets");
}
