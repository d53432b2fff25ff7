/*
 * Function reference to ClassId.getOuterClassId. invoke casts its argument to ClassId and returns
 * outerClassId. getName, getOwner and getSignature describe that reference reflectively.
 */
package app.metadata

object OuterClassIdReference : kotlin.jvm.internal.FunctionReference(1), Function1<Any?, Any?> {

    override fun getName(): String {
        return "getOuterClassId"
    }

    override fun getOwner(): N9.f_2 {
        return app.compat.ReflectionShim.factory.b(kotlin.reflect.jvm.internal.impl.name.ClassId::class.java)
    }

    override fun getSignature(): String {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    }

    override fun invoke(p1: Any?): Any? {
        val classId = p1 as kotlin.reflect.jvm.internal.impl.name.ClassId
        return classId.outerClassId
    }
}
