/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.chat;

public abstract class BaseHolder {
}
