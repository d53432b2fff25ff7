package app.chat;

/**
 * Older messages are being loaded; other load requests are skipped meanwhile.
 */
public final class IdleLoadState implements ActionListener {
    public static final IdleLoadState instance = new IdleLoadState();

    private IdleLoadState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
