/*
 * A RuntimeException whose integer id changes how its message is built or reported. getMessage
 * swaps in a fixed header only for id 3, the id the no-argument constructor sets. Every other id
 * returns the message chosen by its constructor.
 */
package app.error;

import retrofit2.Response;

import java.util.Locale;

public final class CompositeException extends RuntimeException {
    // Selects the message variant reported by getMessage().
    public final int id;

    public CompositeException() {
        super();
        this.id = 3;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        switch (this.id) {
            case 3:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                // Constructors taking a message or cause leave it to Throwable, so they report
                // their own text unless id is 3.
                return super.getMessage();
        }
    }

    public CompositeException(int id) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
        this.id = id;
    }

    public CompositeException(String message, int id) {
        super(message);
        this.id = id;
    }

    public CompositeException(String message, Throwable cause, int id) {
        super(message, cause);
        this.id = id;
    }

    public CompositeException(Throwable cause, int id) {
        super(cause);
        this.id = id;
    }

    /**
     * For example, the parameter "token" gives the message: The 'token' parameter is required.
     */
    public CompositeException(String parameter) {
        super("The '" + parameter + "' parameter is required");
        this.id = 0;
        Locale.getDefault();
    }

    public CompositeException(Response response) {
        // Built from the raw response. For example, status 404 with message "Not Found" gives
        // "HTTP 404 Not Found", stored with id 8.
        super("HTTP " + response.raw().code() + " " + response.raw().message());
        this.id = 8;
    }
}
