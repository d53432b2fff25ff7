package com.example.ai.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The home screen's Match tab: passing the first card (Luna) shows the next one (Kai), opens no
// match page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchTabPassTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun passingACardShowsTheNextAndOpensNoMatch() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)
        AppLaunch.click(home, "Match")
        settle(home)
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Stargazer and night owl"))
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        AppLaunch.click(home, "Pass")
        settle(home)
        val text = AppLaunch.screenText(home)
        assertFalse(text.toString(), text.contains("Stargazer and night owl"))
        assertTrue(text.toString(), text.contains("Surfer with a story for every wave"))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
