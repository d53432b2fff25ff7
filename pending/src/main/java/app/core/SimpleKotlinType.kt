/*
 * Concrete simple type holding a constructor, arguments, nullability and member scope, with empty
 * attributes. A nullability or attribute change returns this instance when nothing changes and a
 * wrapper otherwise. refineType falls back to this when the factory yields null.
 */
package app.core

import app.core.checker.KotlinTypeRefiner
import app.core.error.ErrorScope
import app.core.error.SpecialErrorScope
import app.core.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class SimpleKotlinType(
    override val constructor: TypeConstructor,
    override val arguments: List<TypeProjection>,
    override val isMarkedNullable: Boolean,
    override val memberScope: MemberScope,
    private val refinedTypeFactory: Function1<KotlinTypeRefiner, AbstractKotlinType?>
) : AbstractKotlinType() {

    /**
     * Error types must not be built here; only the SpecialErrorScope kind of ErrorScope is
     * allowed.
     */
    init {
        check(memberScope !is ErrorScope || memberScope is SpecialErrorScope) {
            "SimpleTypeImpl should not be created for error type: $memberScope\n$constructor"
        }
    }

    override val attributes: TypeAttributes
        get() = TypeAttributes.Empty

    public override fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): AbstractKotlinType =
        refinedTypeFactory(kotlinTypeRefiner).takeIf { it != null } ?: this

    /**
     * The first branch matches when the requested nullability equals the current one. Otherwise
     * NullabilityWrapper gets 1 for nullable and 0 for non-null, so a non-null type asked for true
     * yields NullabilityWrapper(this, 1).
     */
    public override fun makeNullableImpl(newNullable: Boolean): AbstractKotlinType = when(newNullable) {
        isMarkedNullable -> this
        true -> NullabilityWrapper(this, 1)
        false -> NullabilityWrapper(this, 0)
    }

    public override fun replaceAttributesImpl(newAttributes: TypeAttributes): AbstractKotlinType =
        when {
            newAttributes.isEmpty() -> this
            else -> AttributedKotlinType(this, newAttributes)
        }
}
