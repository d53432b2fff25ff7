/*
 * A singleton reached through instance; the private constructor keeps it the only
 * LoadingMoreState, so every holder shares one object.
 */
package app.chat;

/**
 * Older messages are being loaded; other load requests are skipped meanwhile.
 */
public final class LoadingMoreState implements ActionListener {
    public static final LoadingMoreState instance = new LoadingMoreState();

    private LoadingMoreState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
