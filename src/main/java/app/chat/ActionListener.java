/*
 * Empty interface with no members; implementing it adds no methods to a class.
 */
package app.chat;

public interface ActionListener {
}
