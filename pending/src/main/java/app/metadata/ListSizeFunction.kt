/*
 * Maps a pa.Q_2 argument to the size of its d member.
 */
package app.metadata

object ListSizeFunction : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val type = p1 as pa.Q_2
        return type.d.size
    }
}
