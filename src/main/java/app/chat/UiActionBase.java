/*
 * Empty abstract base class with no members; subclasses inherit nothing from it.
 */
package app.chat;

public abstract class UiActionBase {
}
