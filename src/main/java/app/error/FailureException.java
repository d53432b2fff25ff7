/*
 * An unchecked exception that carries only a message string.
 */
package app.error;

public final class FailureException extends RuntimeException {
    public FailureException(String str) {
        super(str);
    }
}
