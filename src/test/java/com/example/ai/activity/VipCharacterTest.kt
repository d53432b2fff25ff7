/*
 * Launches to home, opens Discover, empties Robolectric's list of started activities and taps
 * Aria. It then requires that the only activity started is PremiumActivity with recommend set.
 * Reading started intents rather than the screen also shows that the chat was never started behind
 * the premium page.
 */
package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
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

// A VIP-only character (server-data.json: Aria, botIsVip) tapped in Discover's genres: the tap asks
// the router for the chat with needCheckVip, and for a user without VIP the VipCheckInterceptor opens the premium
// page (recommend=true) instead of the chat.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VipCharacterTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun vipOnlyCharacterAsksForVip() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Two seconds of idles with screen reads let home's loads settle before Discover is
        // tapped.
        repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        AppLaunch.click(home, "Discover")
        repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        // Drop what the start opened (the home page), so that only the tap's page is read below.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit

        AppLaunch.click(home, "Aria")
        AppLaunch.idle(Duration.ofSeconds(2))
        // nextStartedActivity removes each intent it returns and gives null once none are left,
        // which ends the sequence.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals(listOf(PremiumActivity::class.java.name), started.map { it.component!!.className })
        // A missing extra reads as false and fails here.
        assertTrue(started.single().getBooleanExtra("recommend", false))
    }
}
