/*
 * Empty abstract base for view states such as NotAvailableState; it declares no members.
 */
package app.chat;

public abstract class ViewState {
}
