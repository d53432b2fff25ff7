/*
 * Builds a ClassDescriptor for a type alias from a name and two Kotlin types.
 */
package app.metadata;

import app.core.AbstractKotlinType;
import app.core.ClassDescriptor;

import proto.ChatRepository2;

public interface TypeAliasFactory {
    ClassDescriptor createTypeAlias(final ChatRepository2 repository, final String name, final AbstractKotlinType firstType, final AbstractKotlinType secondType);
}
