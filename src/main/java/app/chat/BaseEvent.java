/*
 * Empty abstract base type that declares no members, so it adds no behaviour of its own.
 */
package app.chat;

public abstract class BaseEvent {
}
