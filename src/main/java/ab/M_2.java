package ab;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * delay() with the explicit continuation that the tree's hand-written state machines pass.
 */
public final class M_2 {

    private M_2() {
    }

    public static Object a(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
