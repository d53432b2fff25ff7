/*
 * Single-method contract: decode yields a result object and takes a continuation for Kotlin
 * suspension.
 */
package app.image2;

import kotlin.coroutines.Continuation;

public interface ResultSupplier {
    public Object decode(Continuation continuation);
}
