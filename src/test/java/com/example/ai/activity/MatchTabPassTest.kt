/*
 * Checks that Pass on the Match tab's top card advances the stack. The test opens the tab with the
 * shared helpers openMatchTab and settleMatch, drains the started activities, taps Pass and
 * settles. It then expects Nova gone, Aria shown and no new activity started.
 */
package com.example.ai.activity

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer

// The home screen's Match tab: passing the top card (Nova) shows the next one (Aria) and opens no page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MatchTabPassTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun passingACardShowsTheNextAndOpensNoPage() {
        val home = openMatchTab(server)
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Nova"))
        // Clears earlier starts so that the final isEmpty check covers only the Pass tap.
        startedPages()

        AppLaunch.click(home, "Pass")
        settleMatch(home)
        val text = AppLaunch.screenText(home)
        assertFalse(text.toString(), text.contains("Nova"))
        assertTrue(text.toString(), text.contains("Aria"))
        assertTrue(startedPages().isEmpty())
    }
}
