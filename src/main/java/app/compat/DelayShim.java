/*
 * Forwards delay to kotlinx.coroutines: it returns COROUTINE_SUSPENDED while waiting and resumes
 * continuation after timeMillis, and a zero or negative time returns at once.
 */
package app.compat;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * kotlinx.coroutines delay() with the explicit continuation that the tree's hand-written state
 * machines pass.
 */
public final class DelayShim {

    private DelayShim() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
