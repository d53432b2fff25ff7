package app.chat2;

import jd.ChatEvent;

/**
 * Base for chat event handlers. It adds nothing beyond ChatEvent.
 */
public abstract class AbstractChatEventHandler implements ChatEvent {
}
