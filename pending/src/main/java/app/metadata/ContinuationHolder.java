/*
 * Holds the qualified name of the experimental coroutines Continuation class, built once.
 */
package app.metadata;

import names.QualifiedName;

public abstract class ContinuationHolder {
    public static final QualifiedName continuationClassId;

    static {
        continuationClassId = new QualifiedName("kotlin.coroutines.experimental.Continuation");
    }
}
