package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda with an explicit composer, as the shrunk calls make it.
 */
public final class b_2 {

    private b_2() {
    }

    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
