package app.chat;

/**
 * Adds nothing to UiState.
 */
public class SessionState extends UiState {
}
