/*
 * Maps a ClassKey to the CreateState resolved for it.
 */
package app.metadata;

import names.ClassKey;

public interface ClassResolver {
    CreateState resolveClassId(final ClassKey key);
}
