/*
 * Points the app at a server built fresh for each test instance, launches it and drives it by
 * taps, judging by screen text, element bounds and the requests the server records. pointAppAt
 * comes before launch so that the app's first requests already reach this server, which is shut
 * down after the test.
 */
package com.example.ai.activity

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

// The Chats tab shows the SSR tip that its view model loads (slotCardTip); its "CHECK" opens the SSR
// recommendation, which lists the SSR cards (getSSRCardList).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SsrTipTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun checkOpensTheSsrRecommendation() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        AppLaunch.click(home, "Chats")
        // Thirty 100 ms idles, each followed by a screen read that lays the screen out, give the
        // tab's loads about three seconds.
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).containsAll(listOf("SSR cards", "Draw to collect the rarest cards.")))
        assertTrue(server.requests.any { it.path == "/api/slotCardTip" })
        // The tip lies above the home's tab bar, not under it.
        assertTrue(AppLaunch.boundsOf(home, "Draw to collect the rarest cards.").bottom <= AppLaunch.boundsOf(home, "Discover", control = true).top)

        AppLaunch.click(home, "CHECK")
        val page = AppLaunch.follow(GachaRecommendActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        // Only labels reading exactly "SSR" are counted, so texts such as "SSR cards" are left
        // out.
        assertEquals(AppLaunch.screenText(page).toString(), 3, AppLaunch.screenText(page).count { it == "SSR" })
    }
}
