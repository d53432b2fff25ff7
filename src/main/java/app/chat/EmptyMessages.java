/*
 * A singleton reached through instance that is both a UiState and an ActionListener; the private
 * constructor keeps it the only EmptyMessages.
 */
package app.chat;

import app.chat2.UiState;

/**
 * Nothing to show: no reply tips came back, or the chat has no more messages to load.
 */
public final class EmptyMessages extends UiState implements ActionListener {
    public static final EmptyMessages instance = new EmptyMessages();

    private EmptyMessages() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
