/*
 * Memberless abstract base class that carries no state or behavior.
 */
package app.chat;

public abstract class UiState2 {
}
