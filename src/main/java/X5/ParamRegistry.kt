/*
 * classCache is keyed by class name and methodCache by the activity Class itself; nothing here
 * ever evicts an entry.
 */
package X5

import java.lang.reflect.Method

/**
 * Caches the generated `$$Param` classes by name and their injectCheck methods by activity class,
 * for the reflective injection in the activities' onCreate/onNewIntent.
 */
object ParamRegistry {
    @JvmField
    val classCache = HashMap<String, Class<*>>()

    @JvmField
    val methodCache = HashMap<Class<*>, Method>()
}
