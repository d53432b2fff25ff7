package com.example.ai.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The home screen's Chat tab (the tab MainActivity opens on): it shows the first slide-chat card of
// the stand-in server (getRollChatList); tapping the card opens that character's chat page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTabTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun chatTabShowsSlideCardAndTapOpensChat() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        // server-data.json: the first system character is Luna.
        val intro = "Luna runs a small observatory café and loves talking about the sky."
        val text = AppLaunch.screenText(home)
        assertTrue(text.toString(), text.contains(intro))
        assertTrue(server.requests.any { it.path == "/api/getRollChatList" })

        AppLaunch.click(home, intro)
        assertEquals("server_bot_luna", AppLaunch.follow(ChatActivity::class.java.name).intent.getStringExtra("botId"))
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
