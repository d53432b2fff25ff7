/*
 * Tests unlocking a VIP character from the cover on the home Chat tab's pager.
 * unlockAriaFromTheCover swipes twice to Aria's page, checks that the cover is there and taps
 * Unlock. The two tests then differ only in the user's start coins. With the default coins the
 * purchase succeeds and the cover goes. With 10 coins, below the price of 50, the server refuses,
 * the recharge sheet opens and the cover stays.
 */
package com.example.ai.activity

import android.app.Activity
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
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
import java.time.Duration

/**
 * Starts the app on [server] and swipes the home Chat tab's pager to its third page, Aria's
 * (server-data.json: VIP-only), which a user without VIP sees under the cover, then taps its "Unlock".
 */
private fun unlockAriaFromTheCover(server: StandInServer): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    settleMatch(home)
    // Each leftward swipe of 300 moves the pager on by one page: from Luna to Kai, then from Kai
    // to Aria.
    AppLaunch.swipe(home, "Luna", -300f)
    AppLaunch.swipe(home, "Kai", -300f)
    // The cover shows Aria's name, the Premium mark and its Unlock button.
    assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).containsAll(listOf("Aria", "Premium", "Unlock")))
    startedPages()
    AppLaunch.click(home, "Unlock")
    settleMatch(home)
    return home
}

/**
 * The text of the latest toast's message view; fails the test if no toast was shown.
 */
private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()

// The cover's "Unlock" buys the VIP character with coins (UnlockCharacterFlowCoroutine -> buyVipBot,
// the server's vipBot price 50): the app says so and the cover leaves Aria's chat.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTabVipUnlockTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun coinsUnlockTheVipCharacter() {
        val home = unlockAriaFromTheCover(server)
        // single: one purchase request, and it names Aria.
        assertEquals("server_bot_aria", server.requests.single { it.path == "/api/buyVipBot" }.params["botId"].asString)
        assertEquals("Unlock success", toast())
        // With the cover gone, no Unlock remains on screen.
        assertFalse(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Unlock"))
    }
}

// Without enough coins the server refuses (payStatus 3): the app says so, opens the recharge sheet for
// this unlock, and the cover stays.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTabVipUnlockNoCoinsTest {
    /**
     * Serves a data file whose user starts with 10 coins, less than the VIP price of 50.
     */
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"startCoins\": 100", "\"startCoins\": 10"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun tooFewCoinsOpensRecharge() {
        val home = unlockAriaFromTheCover(server)
        assertEquals("Insufficient Balance", toast())
        // Exactly one page was started, the recharge sheet; single fails on none or several.
        val recharge = startedPages().single()
        assertEquals(FloatRechargeActivity::class.java.name, recharge.component!!.className)
        assertEquals("server_bot_aria", recharge.getStringExtra("botId"))
        // The from extra names the pager ("slide") as where the purchase began.
        assertEquals("slide", recharge.getStringExtra("from"))
        // The cover stays, so Unlock is still shown.
        assertTrue(AppLaunch.screenText(home).contains("Unlock"))
    }
}
