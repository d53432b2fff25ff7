/*
 * Abstract base type with no members; it adds no behavior itself.
 */
package app.chat;

public abstract class UiState {
}
