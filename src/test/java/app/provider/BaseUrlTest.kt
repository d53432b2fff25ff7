/*
 * Starts Koin with only appModule on the Robolectric application, then asks it for Retrofit and
 * checks the base URL it was built with.
 */
package app.provider

import android.app.Application
import app.di.appModule
import com.blankj.utilcode.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

// The API address: with no BASE_URL stored, the app's Retrofit (Koin's InstanceLambda 11) is built on
// the first address of the setting's list of choices (app/config2/ConfigValueProvider case 2). The app
// itself is not started (it would call that address): only the Koin module is, and nothing is called.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseUrlTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun noStoredAddressTakesTheListsFirst() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // startKoin fails while Koin is already running, which is why stopKoin runs after each
        // test.
        val koin = startKoin { androidContext(app); modules(appModule) }.koin
        // Only the URL this Retrofit was built on is read; no request is made through it.
        assertEquals("https://www.app-server.example/api/", koin.get<Retrofit>().baseUrl().toString())
    }
}
