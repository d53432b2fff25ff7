/*
 * Tests the review prompt's "Rate" button against a StandInServer that reads a rewritten copy of
 * the shared server-data.json. server() flips two switches in that copy. rate() drives a chat
 * through a photo unlock, follows to FloatReviewActivity and taps "Rate". Each test class then
 * reads the requests the server recorded. Every test instance builds its own server, and @After
 * shuts it down.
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
import java.io.File
import java.time.Duration

// The review prompt (/pages/review/float) opens on the first photo the user unlocks (ReviewDialogChecker on
// OnImageUnlock; the server's switches show it at the first time); "Rate" claims the review reward
// (scoreApp) when the user may have it (here: the server's switch gives it to every user), then starts
// Play's review flow.
private fun server(rewardForAll: Boolean) = StandInServer(File.createTempFile("server-data", ".json").apply {
    // Walks up from the working directory through its parents until one holds
    // stubs/server/standin/server-data.json, so the file is found from either the module or the
    // root; first() throws if no ancestor has it.
    val data = generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }
    // These are literal text matches: if the JSON's spacing or default value differs, replace
    // changes nothing and the switch keeps its file value.
    writeText(data.readText().replace("\"enable_review_reward_for_all\": false", "\"enable_review_reward_for_all\": $rewardForAll")
        .replace("\"show_review_at_first_time\": false", "\"show_review_at_first_time\": true"))
})

private fun rate(server: StandInServer) {
    val chat = openChat(server)
    AppLaunch.click(chat, "Photo")
    AppLaunch.idle(Duration.ofSeconds(2))
    // Reading the screen lays the chat out, so the photo message and its unlock button exist
    // before the click.
    AppLaunch.screenText(chat)
    AppLaunch.idle(Duration.ofSeconds(2))
    AppLaunch.click(chat, "Unlock with 20 coins")
    val prompt = AppLaunch.follow(FloatReviewActivity::class.java.name)
    // The first argument is the failure message, the whole screen text, so a failed check shows
    // what was drawn.
    assertTrue(AppLaunch.screenText(prompt).toString(), AppLaunch.screenText(prompt).containsAll(listOf("Enjoying the app?", "Not now", "Rate")))
    AppLaunch.click(prompt, "Rate")
    AppLaunch.idle(Duration.ofSeconds(3))
    // After three idle seconds, "Rate" must have finished the prompt.
    assertTrue(prompt.isFinishing)
}

@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatReviewTest {
    private val server = server(rewardForAll = true)

    @After
    fun stop() = server.shutdown()

    @Test
    fun rateReachesScoreApp() {
        rate(server)
        // single() also fails the test unless exactly one scoreApp request was sent.
        val score = server.requests.filter { it.path == "/api/scoreApp" }
        assertEquals(FirebaseAuth.getInstance().uid, score.single().params["uid"].asString)
        // The user info is loaded again after the reward, so the new coins show.
        assertTrue(server.requests.indexOfLast { it.path == "/api/getUserInfo" } > server.requests.indexOf(score.single()))
    }
}

// Without a purchase and with the switch off, the reward is not the user's: "Rate" sends no scoreApp.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatReviewNoRewardTest {
    private val server = server(rewardForAll = false)

    @After
    fun stop() = server.shutdown()

    @Test
    fun rateWithoutPurchaseSendsNoScoreApp() {
        rate(server)
        assertTrue(server.requests.none { it.path == "/api/scoreApp" })
    }
}
