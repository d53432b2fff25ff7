/*
 * Wraps rememberComposableLambda so callers pass only a key, the body and the composer; tracking
 * is always on and the changed value is fixed.
 */
package app.compat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's rememberComposableLambda with an explicit composer, as the shrunk calls make
 * it.
 */
public final class ComposableLambdaShim {

    private ComposableLambdaShim() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // The lambda object is remembered in the composer's current group and only its block is
        // replaced on later calls, so key takes effect only when that object is first created.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
