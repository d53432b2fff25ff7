/*
 * Extends MemberLoader with two reads that resolve a member or property against a ClassDescriptor.
 */
package app.metadata;

import app.core.ClassDescriptor;

import proto.LoggingBehavior;

public interface MemberReader extends MemberLoader {
    Object readMember(final CharacterState state, final LoggingBehavior behavior, final ClassDescriptor descriptor);

    Object readProperty(final CharacterState state, final LoggingBehavior behavior, final ClassDescriptor descriptor);
}
