/*
 * An abstract class with no fields or methods of its own.
 */
package app.chat;

public abstract class ViewState2 {

}
