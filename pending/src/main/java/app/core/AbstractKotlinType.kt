/*
 * Base for simple types. It renders a type as bracketed annotations, then the constructor, then
 * the arguments in angle brackets, then a trailing question mark when nullable.
 * makeNullableAsSpecified and replaceAttributes forward to the abstract Impl methods.
 */
package app.core

import app.core.model.KotlinTypeMarker
import app.core.model.SimpleTypeMarker
import app.core.renderer.anonymousStudentFactory

abstract class AbstractKotlinType : UserRepository(), KotlinTypeMarker, SimpleTypeMarker {

    override fun makeNullableAsSpecified(newNullability: Boolean): UserRepository = makeNullableImpl(newNullability)

    override fun replaceAttributes(newAttributes: TypeAttributes): UserRepository =replaceAttributesImpl(newAttributes)

    /**
     * With constructor text List, one argument String, no annotations and nullable set, this
     * yields List<String>?
     */
    override fun toString() = buildString {
        for (annotation in annotations) {
            append("[", anonymousStudentFactory.renderAnnotation(annotation, null), "] ")
        }

        append(constructor)
        if (arguments.isNotEmpty()) {
            arguments.joinTo(this, ", ", prefix = "<", postfix = ">")
        }

        if (isMarkedNullable) {
            append("?")
        }
    }

    abstract fun makeNullableImpl(nullable: Boolean): AbstractKotlinType


    abstract fun replaceAttributesImpl(newAttributes: TypeAttributes): AbstractKotlinType
}
