/*
 * Tests the daily clock-in. homeAndTasks reaches the tasks page through the Profile tab. coins
 * reads the server's balance. events collects the analytics the app logged to the server.
 * ClockInTest clocks in on the tasks page, checks the gift, the labels and how they are drawn, and
 * checks that a second clock-in is impossible. ClockInDialogTest shifts the server's clock back a
 * day for a first clock-in, then restores it so home offers the dialog for day 2.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.analytics.EventTracker
import app.chat3.UserRepository
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppLaunch.idle
import standin.AppLaunch.screenText
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

/** Starts the app from its launcher; once home, opens the tasks page from the Profile tab's "Tasks" row. Returns both. */
private fun homeAndTasks(server: StandInServer): Pair<Activity, Activity> {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    // Three seconds of idling, reading the screen each round so it is laid out, before the tabs
    // are tapped.
    repeat(30) { idle(Duration.ofMillis(100)); screenText(home) }
    AppLaunch.click(home, "Profile")
    AppLaunch.click(home, "Tasks")
    val page = AppLaunch.follow(TasksActivity::class.java.name)
    // One second for the page to load its clock-in status.
    idle(Duration.ofSeconds(1))
    return home to page
}

/**
 * Reads the coins from the server through the app's UserRepository and the signed-in uid.
 */
private fun coins() = runBlocking {
    GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

/** How the first node showing [text] lays it out. */
private fun layoutOf(page: Activity, text: String) = mutableListOf<TextLayoutResult>().also { results ->
    AppLaunch.nodes(page).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .config[SemanticsActions.GetTextLayoutResult].action!!(results)
}.single()

/**
 * Each logged analytics event as the JSON text of its params, so tests can look for event names
 * and fields by substring.
 */
private fun events(server: StandInServer) = server.requests.filter { it.path == "/api/logUserEvent" }.map { it.params.toString() }

// Daily clock-in on the tasks page (clockInStatus, clickClockIn): the first clock-in of the day marks
// it and brings the first day's gift (dayGifts[0] = 5 coins); the page then takes no second one.
// "Checked in today" is laid out light (on the dark card) and the day's ✓ is drawn, not clipped.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClockInTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun clocksInOnceADay() {
        val (_, page) = homeAndTasks(server)
        // A new user starts with no streak.
        assertTrue(screenText(page).contains("Checked in 0 days in a row"))
        val before = coins()

        AppLaunch.click(page, "Check in")
        idle(Duration.ofSeconds(1))
        // Day one's gift: before + 5.
        assertEquals(before + 5, coins())
        assertTrue(screenText(page).containsAll(listOf("Checked in 1 days in a row", "Day 1 ✓", "Checked in today")))
        // A luminance above 0.5 is a light colour, which stands out on the dark card.
        assertTrue(AppLaunch.colourOf(page, "Checked in today").luminance() > 0.5f)
        // On the phone's screen the card is narrower than "Day 1 ✓" at its font, so the ✓ wraps: its label
        // is laid out with a line for it (Robolectric's legacy graphics measure no real glyph widths).
        assertTrue(layoutOf(page, "Day 1 ✓").layoutInput.maxLines >= 2)

        AppLaunch.click(page, "OK") // the reward
        // Once clocked in, "Check in" is no longer there: the click throws and runCatching records
        // it as a failure.
        assertTrue(runCatching { AppLaunch.click(page, "Check in") }.isFailure)
        assertEquals(before + 5, coins())
        // Only one clickClockIn request was ever sent.
        assertEquals(1, server.requests.count { it.path == "/api/clickClockIn" })
    }
}

// The home screen's clock-in dialog (ClockInScreen): after a clock-in on an earlier day it shows on
// home; clocking in there continues the streak (day 2's gift), closes it and reports show, success
// and dismiss (dialog_show, sign_dialog_succ, dialog_dismiss).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClockInDialogTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun homeOffersTheClockInTheNextDay() {
        // Keeps the server's clock function so it can be restored later.
        val now = server.clock
        // 86_400_000 ms is one day, so the server dates the first clock-in to yesterday.
        server.clock = { now() - 86_400_000L }
        val (home, page) = homeAndTasks(server)
        // The app's analytics collector starts with the first event it tracks (EventTracker); start it now.
        EventTracker.launch { }
        // Before that first clock-in, home shows no dialog.
        assertFalse(screenText(home).contains("Daily Check-in"))
        AppLaunch.click(page, "Check in")
        idle(Duration.ofSeconds(1))
        // Back to today: the next clock-in falls on the following day and continues the streak.
        server.clock = now

        // Closing the tasks page returns to home, which must now offer the dialog.
        page.finish()
        idle(Duration.ofSeconds(1))
        assertTrue(screenText(home).containsAll(listOf("Daily Check-in", "Checked in 1 days in a row", "Day 1 ✓")))
        val before = coins()
        AppLaunch.click(home, "Check in")
        idle(Duration.ofSeconds(2))

        // The second day's gift is also 5 coins.
        assertEquals(before + 5, coins())
        // Clocking in closes the dialog.
        assertFalse(screenText(home).contains("Daily Check-in"))
        val events = events(server)
        assertTrue(events.toString(), listOf("dialog_show", "sign_dialog_succ", "dialog_dismiss").all { e -> events.any { it.contains(e) } })
        // signDay "2" in the success event shows the streak went on from yesterday's clock-in.
        assertTrue(events.any { it.contains("sign_dialog_succ") && it.contains("\"signDay\":\"2\"") })
    }
}
