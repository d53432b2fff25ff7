/*
 * Sets up one test's network world in its constructor: it starts the StandInServer, stores the
 * returned address under BASE_URL, builds Retrofit from that stored value, logs a user in through
 * UserApi and signs Firebase Auth in with the returned custom token. Tests then create API
 * interfaces with api, read what the server received with requests, pump the main looper with
 * await until a condition holds, and call close after each test. The init order matters:
 * Utils.init runs before SPUtils is used, and Retrofit exists before the login call.
 */
package app

import android.os.Looper
import app.api.UserApi
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.ai.model.dto.GAIDInfoModel
import com.example.ai.model.dto.user.DeviceDataModel
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptor.HeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer
import java.time.Duration

/**
 * Test-side: the stand-in server, the app's Retrofit as its network module builds it (header
 * interceptor, Moshi, BASE_URL) and a user logged in there and signed in to Firebase Auth.
 */
class StandInSession {
    val server = StandInServer()
    val retrofit: Retrofit
    val uid: String

    init {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The default Firebase app is initialised only when none exists yet, so creating another
        // session in the same process does not initialise it a second time.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SPUtils.getInstance("").put("BASE_URL", server.start())
        retrofit = Retrofit.Builder()
            .baseUrl(SPUtils.getInstance("").getString("BASE_URL"))
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        val login = runBlocking {
            api<UserApi>().userLogin(GAIDInfoModel("gaid-1", "drm-1", "new-1", DeviceDataModel("phone", "token-1"))).body()!!
        }
        // The token and the uid kept for tests both come from the same login reply; a reply
        // missing either one fails construction through !!.
        FirebaseAuth.getInstance().signInWithCustomToken(login.token!!).result
        uid = login.uid!!
    }

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** The requests that reached the server at [path] (e.g. "/api/getBotData"). */
    fun requests(path: String) = server.requests.filter { it.path == path }

    /** Runs the main looper, letting its clock pass, until [done] holds. */
    fun await(timeout: Duration = Duration.ofSeconds(30), done: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (!done()) {
            // The deadline is real time. Each pass moves the main looper's clock on by 100 ms and
            // sleeps 20 ms, so the 30-second default allows at most about 1500 passes.
            check(System.nanoTime() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun close() = server.shutdown()
}
