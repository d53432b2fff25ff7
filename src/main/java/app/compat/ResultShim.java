/*
 * Reads the failure out of a raw Kotlin Result value from Java. A stored Result is either the
 * success value itself or a Result.Failure wrapper holding the exception. So a value of "ok"
 * yields null, a Failure wrapping e yields e, and a success value of null also yields null.
 */
package app.compat;

import kotlin.Result;

/**
 * Kotlin's Result.exceptionOrNull on a raw result value, whose mangled name Java can't call.
 */
public final class ResultShim {

    private ResultShim() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
