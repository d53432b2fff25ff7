/*
 * Drives the Match tab's out-of-matches case from start to finish. serverWith copies
 * server-data.json into a temp file with an edit applied and serves it from a StandInServer, and
 * noMatches is that edit. Each test class opens the Match tab, taps the buy offer, lets loads
 * settle, then checks the server's requests, the last toast and the screen text. One class pays
 * with the starting coins; the other sets startCoins to 0, so the purchase is refused and the
 * recharge sheet opens. Each class builds its own server per instance and shuts it down after the
 * test.
 */
package com.example.ai.activity

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File

/** The stand-in server with server-data.json's text changed by [edit]. */
private fun serverWith(edit: (String) -> String): StandInServer {
    // Walks up from the working directory through each parent until one holds the data file, so
    // the tests find it whether they run from the module or the project root; first throws
    // NoSuchElementException if no ancestor has it.
    val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }
    // The edited copy goes into a temp file that is deleted when the JVM exits, and the original
    // data file is never written.
    return StandInServer(File.createTempFile("server-data", ".json").apply { deleteOnExit(); writeText(edit(data.readText())) })
}

/** The text of the last toast (the app's ToastUtils shows its own view). */
private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()

/** No matches left at the start: the global config gives a new user none (slideNum 0). */
private fun noMatches(text: String) = text.replace("\"slideLoadMoreCount\": 10,", "\"slideLoadMoreCount\": 10,\n  \"slideNum\": 0,")

// Out of matches, the Match tab's top card offers more (enable_match_count_buying): bought with coins
// (buySlideNum), the matches are added and the cards show again.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchCountTest {
    // noMatches depends on the exact text "slideLoadMoreCount": 10, being in the data; if the
    // spacing differed, the replace would change nothing and the test would start with matches.
    private val server = serverWith(::noMatches)

    @After
    fun stop() = server.shutdown()

    @Test
    fun buyingMatchesWithCoinsShowsTheCardsAgain() {
        val home = openMatchTab(server)
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("No matches left"))

        AppLaunch.click(home, "10 matches for 20 coins")
        // Lets the purchase request and the card reload run before anything is asserted.
        settleMatch(home)
        assertTrue(server.requests.any { it.path == "/api/buySlideNum" })
        assertEquals("Get Match Count Success", toast())
        val text = AppLaunch.screenText(home)
        assertFalse(text.toString(), text.contains("No matches left"))
        assertTrue(text.toString(), text.contains("Nova"))
    }
}

// Without enough coins the server refuses the purchase (payStatus 3): no matches are added, and the
// recharge page opens for the match page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchCountNoCoinsTest {
    /**
     * Both replacements must match the file text exactly: noMatches adds slideNum 0, then
     * startCoins 100 becomes 0, so the 20-coin offer cannot be paid.
     */
    private val server = serverWith { noMatches(it).replace("\"startCoins\": 100", "\"startCoins\": 0") }

    @After
    fun stop() = server.shutdown()

    @Test
    fun buyingWithoutCoinsOpensRecharge() {
        val home = openMatchTab(server)
        // Drains the activities started so far, so the later single() sees only the page that the
        // refused purchase opens.
        startedPages()

        AppLaunch.click(home, "10 matches for 20 coins")
        settleMatch(home)
        assertEquals("Insufficient Balance", toast())
        // single() fails if no activity, or more than one, started since the drain above.
        val recharge = startedPages().single()
        assertEquals(FloatRechargeActivity::class.java.name, recharge.component!!.className)
        assertEquals("match", recharge.getStringExtra("from"))
        assertTrue(AppLaunch.screenText(home).contains("No matches left"))
    }
}
