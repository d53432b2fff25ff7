/*
 * Starts the app on a server whose data file is a copy edited so that the normal plan's callNum is
 * 0. It opens Luna's chat with openChat and drives the call and unlock screens by their visible
 * text. It then checks the requests the server recorded, and reads the user's coins and paid calls
 * back through the app's own UserRepository from Koin.
 */
package com.example.ai.activity

import android.widget.TextView
import app.chat3.UserRepository
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

// The call quota: a user with no call minutes left (no free calls a day on this server) who starts a
// call in a chat is told so and routed to the unlock page with type=call, which shows the day's ad
// unlocks left (getAdvtCallStatus); paying coins buys a call (buyCallNum, priceConfig.call: 20 coins).
// The call starts from the Call item of the function panel under the input bar ("More"; BotActionRow,
// DeferredAction kind 10), with the microphone permission granted.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallQuotaTest {
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        // The data file is the first stubs/server/standin/server-data.json found walking up from
        // the working directory. The replace changes it only if the text matches exactly, spacing
        // included; otherwise the copy keeps callNum 1.
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"normal\": {\"callNum\": 1", "\"normal\": {\"callNum\": 0"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun aCallWithNoMinutesOpensTheCallUnlockAndCoinsBuyOne() {
        val chat = openChat(server)

        // RECORD_AUDIO is granted before the taps, so starting the call meets no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO")
        AppLaunch.click(chat, "More")
        // With no calls left, the Call item's badge offers an unlock.
        assertTrue(AppLaunch.screenText(chat).contains("Unlock"))
        AppLaunch.click(chat, "Call")
        val unlock = AppLaunch.follow(FloatUnlockActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(2))
        // single fails if the Call tap sent no consumeCallNum request or more than one.
        assertEquals("empty", server.requests.single { it.path == "/api/consumeCallNum" }.params["type"].asString)
        assertEquals("call", unlock.intent.getStringExtra("type"))
        val text = AppLaunch.screenText(unlock)
        // The screen text is passed as the message, so a failure shows what the page held.
        assertTrue(text.toString(), text.containsAll(listOf("AD Unlock", "Call 1 Time", "GET 3", "20 Unlock")))
        assertTrue(server.requests.any { it.path == "/api/getAdvtCallStatus" })

        AppLaunch.click(unlock, "20 Unlock")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals("coins", server.requests.single { it.path == "/api/buyCallNum" }.params["buyType"].asString)
        // The toast's text is read from the message TextView in its view.
        assertEquals("Unlock Success", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The API comes from the app's Koin graph, so the checks go through the app's own
        // Retrofit.
        val users = GlobalContext.get().get<UserRepository>().userApi
        val uid = FirebaseAuth.getInstance().uid!!
        // The call costs 20 coins, so 80 left means the user started with 100.
        assertEquals(80, runBlocking { users.getUserInfo(UserInfoReqModel(uid)).body()!!.data!!.coins })
        assertEquals(1, runBlocking { users.getUserCallConfig(uid).body()!!.data!!.paidCallNum })
    }
}
