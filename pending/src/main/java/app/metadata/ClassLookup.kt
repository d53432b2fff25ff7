/*
 * Resolves things for a one-argument lambda, and variant picks the behavior. Variants 0 and 1 turn
 * an index into a class id through the owner context's name resolver. Variant 0 returns the found
 * class, and variant 1 returns it only when it is a Ja.v_2. Any other variant maps a pa.Q_2 to its
 * outer type using the context's type table.
 */
package app.metadata

import app.compose.util.ComposeUiUtils
import app.ui.helpers.ItemRenderer
import app.util.FlowUtils

class ClassLookup(val owner: ButtonLambda, val variant: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                val context = this.owner.context
                val classId = FlowUtils.getClassId(context.nameResolver, index)
                val components = context.components
                // Local classes are deserialized directly, others are looked up in the module
                return if (classId.c) components.deserializeClass(classId) else ComposeUiUtils.findClassByClassId(components.module, classId)
            }
            1 -> {
                val index = (p1 as Number).toInt()
                val context = this.owner.context
                val classId = FlowUtils.getClassId(context.nameResolver, index)
                var typeAlias: Ja.v_2? = null
                // When classId.c is set, no module lookup runs, so variant 1 returns null.
                if (!classId.c) {
                    val module = context.components.module
                    val classifier = ComposeUiUtils.findClassByClassId(module, classId)
                    // Any other kind of classifier found in the module also gives null.
                    if (classifier is Ja.v_2) {
                        typeAlias = classifier
                    }
                }
                return typeAlias
            }
            else -> {
                // All variants except 0 and 1, negative ones included, land here. p1 must be a
                // pa.Q_2 or the cast throws ClassCastException.
                val type = p1 as pa.Q_2
                return ItemRenderer.outerType(type, this.owner.context.typeTable)
            }
        }
    }
}
