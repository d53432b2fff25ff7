package app.unlock

import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.z_2

class DataUpdater(private val dataStore: ib.a_2, private val initFlag: z_2, private val currentRef: D_2, private val owner: LoggingBehavior) {

    suspend fun updateData(updater: suspend (Any?) -> Any?): Any? {
        val lock = dataStore as ib.c_2
        // The lock is held for the whole update and released in finally, even when the updater
        // throws.
        lock.e(null)
        try {
            // Updates are accepted only while initFlag.a is false.
            if (!initFlag.a) {
                val current = currentRef.a
                val new = updater(current) as Any?
                if (new != currentRef.a) {
                    owner.save(new)
                    currentRef.a = new
                }
                return currentRef.a
            }
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.".toString())
        } finally {
            lock.g(null)
        }
    }
}
