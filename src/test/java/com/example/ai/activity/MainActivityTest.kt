package com.example.ai.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The home screen's tabs: from the launcher to MainActivity, the Discover tab shows the stand-in
// server's genres with their characters and opens a tapped character's chat; another tab replaces it.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun discoverTabShowsServerCharacters() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        AppLaunch.click(home, "Discover")
        settle(home)
        // server-data.json: the first genre (Romance) opens with Luna.
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Luna"))
        assertTrue(server.requests.any { it.path == "/api/getClassList" })
        // Tapping a character opens its chat through the app's routing.
        AppLaunch.click(home, "Luna")
        assertEquals("server_bot_luna", AppLaunch.follow(ChatActivity::class.java.name).intent.getStringExtra("botId"))

        AppLaunch.click(home, "Profile")
        settle(home)
        assertFalse(AppLaunch.screenText(home).contains("Luna"))
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
