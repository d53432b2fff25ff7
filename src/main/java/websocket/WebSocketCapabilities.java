/*
 * Two engine capability markers told apart by kind; their only behavior is toString, where kind 0
 * prints WebSocketCapability and any other kind prints WebSocketExtensionsCapability.
 */
package websocket;

import app.engine.EngineMarker;

public final class WebSocketCapabilities implements EngineMarker {

    public static final WebSocketCapabilities CAPABILITY = new WebSocketCapabilities(0);

    public static final WebSocketCapabilities EXTENSIONS_CAPABILITY = new WebSocketCapabilities(1);
    public final int kind;

    public WebSocketCapabilities(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "WebSocketCapability";
            default:
                return "WebSocketExtensionsCapability";
        }
    }
}
