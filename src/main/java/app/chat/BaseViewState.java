/*
 * Abstract base class with no fields, methods or behavior of its own.
 */
package app.chat;

public abstract class BaseViewState {
    
    public BaseViewState() {
    }
    
}
