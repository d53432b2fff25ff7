/*
 * Looks up BuiltInsLoader implementations through ServiceLoader with the interface's own class
 * loader and returns the first one found, raising an error when none is registered.
 */
package builtins.reflect

import java.util.ServiceLoader

object BuiltInsLoaderHolder {
    fun load(): BuiltInsLoader {
        val loader = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
        return loader.firstOrNull()
            ?: error("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
    }
}
