/*
 * Empty abstract base that MessageTipsError and other UI state values extend.
 */
package app.chat2;

public abstract class UiState {
}
