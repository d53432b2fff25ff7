/*
 * Root marker interface with no members; every other event interface here extends it.
 */
package app.chat.event;

public interface ChatEventHub {
}
