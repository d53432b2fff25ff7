/*
 * Maps each type constructor in a fixed list to a star projection of its type parameter and leaves
 * every other constructor unsubstituted.
 */
package app.core

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** Substitutes star projections for the listed type constructors. */
class TypeParameterLookup(@JvmField val typeParameters: ArrayList<TypeConstructor>) : TypeConstructorSubstitution() {
    /**
     * A match is cast to TypeParameterDescriptor, so every listed constructor must declare a type
     * parameter; null means no substitution.
     */
    override fun findTypeParameter(key: TypeConstructor): TypeProjection? {
        if (typeParameters.contains(key)) {
            return TypeUtils.makeStarProjection(key.getDeclarationDescriptor() as TypeParameterDescriptor)
        }
        return null
    }
}
