package app.api

import android.app.Application
import app.chat3.FetchChatList
import app.chat3.MainApiHolder
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.ai.model.dto.GAIDInfoModel
import com.example.ai.model.dto.user.DeviceDataModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import interceptor.HeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer

/**
 * Login and the home zones through the app's Retrofit interfaces, built with its header
 * interceptor and Moshi converter on the BASE_URL setting, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInApiTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun logsInAndLoadsHomeZones() = runBlocking<Unit> {
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance("").put("BASE_URL", server.start())
        val retrofit = Retrofit.Builder()
            .baseUrl(SPUtils.getInstance("").getString("BASE_URL"))
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()

        val login = retrofit.create(UserApi::class.java)
            .userLogin(GAIDInfoModel("gaid-1", "drm-1", "new-1", DeviceDataModel("phone", "token-1"))).body()!!
        assertTrue(login.success)
        assertTrue(login.uid!!.isNotEmpty())

        val home = MainApiHolder(retrofit.create(CoreApi::class.java)).FetchChatList().body()!!
        assertTrue(home.success)
        assertEquals("zone_home", home.data!!.first().zoneId)
        assertTrue(home.data!!.first().module.isNotEmpty())
        assertEquals(listOf("POST /api/userLogin", "GET /api/getHome"), server.requests.map { "${it.method} ${it.path}" })
    }
}
