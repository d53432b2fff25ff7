/*
 * A shared no-argument function whose invoke does nothing and returns null, for use as a no-op
 * callback.
 */
package app.ui.composable;

import kotlin.jvm.functions.Function0;

public final class EmptyInvoker implements Function0 {
    public static final EmptyInvoker INSTANCE = new EmptyInvoker();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }
}
