/*
 * Wraps a delegate type with the given TypeAttributes and keeps those attributes when the delegate
 * is replaced.
 */
package app.core

class AttributedKotlinType internal constructor(
    delegate: AbstractKotlinType,
    override val attributes: TypeAttributes
) : DelegatingSimpleType(delegate) {


    public override fun replaceDelegate(delegate: AbstractKotlinType): SimpleType {
        return AttributedKotlinType(delegate, attributes)
    }
}
