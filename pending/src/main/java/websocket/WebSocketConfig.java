/*
 * Fixed WebSocket settings: a frame size limit of Integer.MAX_VALUE and a ping interval of -1.
 */
package websocket;

import app.ads.ActionQueue;

public final class WebSocketConfig {
    public final long maxFrameSize = 2147483647L;
    public final ActionQueue queue = new ActionQueue(4);
    public final long pingIntervalMillis = -1L;
}
