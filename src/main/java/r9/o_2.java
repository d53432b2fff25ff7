package r9;

import kotlin.Result;

/**
 * Result.exceptionOrNull on a raw result value, whose mangled name Java can't call.
 */
public final class o_2 {

    private o_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
