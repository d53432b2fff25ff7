/*
 * Holds the Match tab helpers that the other match tests share, plus two tests of Like.
 * openMatchTab points the app at a server, launches it, waits for MainActivity once Firebase
 * reports a uid, and taps the Match tab, settling before and after. Between taps the tests use
 * settleMatch to let loads finish and startedPages to read and drain activity starts. One test
 * likes the free top card and follows MatchActivity; the other passes to the VIP card and expects
 * PremiumActivity instead.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.geometry.Offset
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Starts the app on [server] and opens the home screen's Match tab by its tab. */
internal fun openMatchTab(server: StandInServer): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    // follow takes the home activity only after the login has given Firebase a uid, so the tab
    // taps act for a signed-in user.
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    settleMatch(home)
    AppLaunch.click(home, "Match")
    settleMatch(home)
    return home
}

/** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
internal fun settleMatch(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }

/** The activities started since the last call. */
internal fun startedPages() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

// The home screen's Match tab: the like cards of the stand-in server (getLikeCardList), the top card
// the list's last (server-data.json: Nova, free); liking her opens the match page with Nova.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchTabTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun likeOnAFreeCharacterOpensMatch() {
        val home = openMatchTab(server)
        assertTrue(server.requests.any { it.path == "/api/getLikeCardList" })
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Nova"))
        // The "No available character now" placeholder lies under the cards: a tap (a swipe of no length) on
        // its Retry meets the stack (no reload); and the bar has no back button where one would sit.
        val loads = server.requests.count { it.path == "/api/getLikeCardList" }
        // A swipe of length 0 acts as a tap on Retry; the unchanged request count on the next line
        // shows the tap never reached the placeholder.
        AppLaunch.swipe(home, "Retry", 0f)
        assertEquals(loads, server.requests.count { it.path == "/api/getLikeCardList" })
        // 28 dp from the top-left corner, scaled by density to pixels (28 × 2.0 = 56 px on a
        // density-2.0 screen); a back button there would finish the activity, which the next line
        // rules out.
        AppLaunch.swipeAt(home, Offset(28f, 28f) * home.resources.displayMetrics.density, 0f)
        assertFalse(home.isFinishing)

        AppLaunch.click(home, "Like")
        val match = AppLaunch.follow(MatchActivity::class.java.name)
        // The match page's extras must carry Nova's id, bot_nova.
        assertTrue(match.intent.extras.toString(), match.intent.extras.toString().contains("bot_nova"))
    }
}

// Like on the VIP-only character (Aria, under Nova: botIsVip, the cards' price for VIP characters is
// not 0) by a user who is not VIP: the premium page opens instead of the match page, and the card stays.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchTabVipTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun likeOnAVipCharacterAsksForPremium() {
        val home = openMatchTab(server)
        AppLaunch.click(home, "Pass")
        settleMatch(home)
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Aria"))
        // Drains starts, including any from the Pass tap, so the final list holds only what Like
        // opened.
        startedPages()

        AppLaunch.click(home, "Like")
        settleMatch(home)
        assertEquals(listOf(PremiumActivity::class.java.name), startedPages().map { it.component!!.className })
        assertTrue(AppLaunch.screenText(home).contains("Aria"))
    }
}
