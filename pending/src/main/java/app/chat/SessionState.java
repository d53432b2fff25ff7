package app.chat;

/**
 * Adds nothing to BaseSessionState.
 */
public class SessionState extends BaseSessionState {
}
