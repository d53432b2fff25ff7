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

// The home screen's Profile tab: from the launcher to MainActivity, the tab shows the signed-in user's
// name and coins as the stand-in server holds them, and its edit-profile entry opens EditProfileActivity.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTabTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun profileTabShowsTheUserAndOpensEditProfile() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        AppLaunch.click(home, "Profile")
        settle(home)
        // server-data.json: a new device user is "Guest 1" with startCoins 100, and has bought no VIP.
        val text = AppLaunch.screenText(home)
        assertTrue(text.toString(), "Guest 1" in text && "100" in text)
        assertTrue(text.toString(), "VIP" !in text && "SVIP" !in text && server.requests.any { it.path == "/api/vipStatus" })

        AppLaunch.click(home, "Edit profile")
        AppLaunch.follow(EditProfileActivity::class.java.name)
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
