/*
 * Marker interface with no members; implementing it only tags a type.
 */
package app.engine;

public interface EngineMarker {
}
