/*
 * WebSocket session type that adds no members of its own to z_2.
 */
package websocket;

import io.ktor.websocket.z_2;

public interface WebSocketSession extends z_2 {
}
