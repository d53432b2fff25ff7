/*
 * Runs a suspending transform on a shared current value between calls on dataStore, saves through
 * owner only when the result changes, and returns the current value.
 */
package app.unlock

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.Ref.BooleanRef

class DataUpdater(private val dataStore: ib.a_2, private val initFlag: BooleanRef, private val currentRef: ObjectRef<Any?>, private val owner: LoggingBehavior) {

    suspend fun updateData(updater: suspend (Any?) -> Any?): Any? {
        val lock = dataStore as ib.c_2
        lock.e(null)
        try {
            // Updates are accepted only while initFlag.element is false.
            if (!initFlag.element) {
                val current = currentRef.element
                val new = updater(current) as Any?
                if (new != currentRef.element) {
                    // The save comes before the reference is replaced, so if save throws,
                    // currentRef keeps its old value.
                    owner.save(new)
                    currentRef.element = new
                }
                return currentRef.element
            }
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.".toString())
        } finally {
            // This is in finally, so g runs whether the updater returns, throws, or the
            // IllegalStateException is raised.
            lock.g(null)
        }
    }
}
