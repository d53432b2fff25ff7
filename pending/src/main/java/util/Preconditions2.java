/*
 * Shared static instances created when the class loads, plus two argument checks that throw with a
 * message built from the name the caller passes.
 */
package util;

import builtins.reflect.ModuleBuilder;
import callbacks.SharedCallback;

public abstract class Preconditions2 {
    public static final SharedCallback emptyCallback = new SharedCallback(3);
    public static final ModuleBuilder bufferPool = new ModuleBuilder(20);
    public static final ModuleBuilder pool18 = new ModuleBuilder(18);
    public static final ModuleBuilder pool19 = new ModuleBuilder(19);
    public static final ModuleBuilder pool21 = new ModuleBuilder(21);

    /**
     * The given text becomes the exception message as it is.
     */
    public static final void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero is rejected too: for the name count and the value 0, the message is count > 0 required
     * but it was 0.
     */
    public static final void checkPositive(int i, String str) {
        if (i <= 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(" > 0 required but it was ");
            sb.append(i);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
