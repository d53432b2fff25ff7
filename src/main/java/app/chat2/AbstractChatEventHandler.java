package app.chat2;

import app.chat.event.ChatEventHub;

/**
 * Base for chat event handlers. It adds nothing beyond ChatEventHub.
 */
public abstract class AbstractChatEventHandler implements ChatEventHub {
}
