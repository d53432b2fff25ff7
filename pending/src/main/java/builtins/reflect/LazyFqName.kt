/*
 * Each call builds a name under the built-ins package: the owner's array type name for kind 0, its
 * type name otherwise.
 */
package builtins.reflect

import kotlin.reflect.jvm.internal.impl.name.FqName

class LazyFqName(private val owner: NamedOwner, private val kind: Int) {
    operator fun invoke(): FqName = when(kind) {
        0 -> BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME.child(owner.arrayTypeName)
        else -> BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME.child(owner.typeName)
    }
}
