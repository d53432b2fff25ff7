package com.example.ai.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The home screen's Match tab: from the launcher to MainActivity, the tab shows the first like card
// of the stand-in server (getLikeCardList); liking it opens the match page with that character.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchTabTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun matchTabShowsCardAndLikeOpensMatch() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        AppLaunch.click(home, "Match")
        settle(home)
        // server-data.json: the first system character is Luna.
        val text = AppLaunch.screenText(home)
        assertTrue(text.toString(), text.contains("Stargazer and night owl"))
        assertTrue(server.requests.any { it.path == "/api/getLikeCardList" })

        AppLaunch.click(home, "Like")
        val match = AppLaunch.follow(MatchActivity::class.java.name)
        assertTrue(match.intent.extras.toString(), match.intent.extras.toString().contains("server_bot_luna"))
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
