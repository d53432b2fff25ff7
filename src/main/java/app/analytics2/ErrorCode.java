/*
 * Immutable wrapper around one integer code that is set at construction.
 */
package app.analytics2;

public final class ErrorCode {

    public final int code;

    public ErrorCode(int i) {
        this.code = i;
    }
}
