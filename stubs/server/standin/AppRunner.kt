// Test-side: the Robolectric runner that starts the app as Android does. Android creates the
// manifest's content providers (androidx.startup's InitializationProvider, which starts Koin, and
// Firebase's FirebaseInitProvider) before Application.onCreate; Robolectric 4.18 has that step but
// leaves it off, so this runner turns it on for its tests and off again after each.
package standin

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        installContentProviders(sandbox, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        getSandbox(method)?.let { installContentProviders(it, false) }
    }

    /** The sandbox's test environment lives in the sandbox class loader: reached by reflection. */
    private fun installContentProviders(sandbox: Sandbox, install: Boolean) {
        val environment = sandbox.javaClass.getMethod("getTestEnvironment").invoke(sandbox)
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, install)
    }
}
