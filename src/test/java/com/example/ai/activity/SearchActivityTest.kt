/*
 * Tests the search page for a group B user. The data file is copied with userAB set to B, so
 * Discover's bar shows the search button. The test opens SearchActivity, checks getSearchData and
 * the hot words, then searches by chip and by typing, cancels and clears the history. Finally it
 * searches luna and follows the result into ChatActivity. That last step polls the main looper
 * directly because the chat start can arrive after the click returns.
 */
package com.example.ai.activity

import android.os.Looper
import androidx.compose.ui.graphics.luminance
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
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
import java.io.File
import java.time.Duration

// Search (/pages/search), opened by the search button of the Discover zones' bar (a page group B
// user): the characters of getSearchData, kept in Room's search table after the login, are found
// by name; the hot words come from hotSearchWord and a tap on one searches it; a word that finds none says so; a result opens
// the character's chat.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchActivityTest {
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }

    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        // addProperty replaces any userAB already in the data, so the user is always in group B.
        writeText(JsonParser.parseString(data.readText()).asJsonObject.apply { addProperty("userAB", "B") }.toString())
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun queryFindsAServerCharacterAndOpensItsChat() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // 20 rounds of 100 ms let the home screen's loads finish before Discover is tapped.
        repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        AppLaunch.click(home, "Discover")
        AppLaunch.click(home, "search icon")
        val page = AppLaunch.follow(SearchActivity::class.java.name)
        // One second lets the page load its characters and hot words.
        AppLaunch.idle(Duration.ofSeconds(1))
        assertTrue(server.requests.any { it.path == "/api/getSearchData" })
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).containsAll(listOf("Hot Search", "Aria", "Luna", "Kai")))
        // The page is dark: its texts are laid out light on it.
        assertTrue(listOf("Hot Search", "Kai").all { AppLaunch.colourOf(page, it).luminance() > 0.5f })

        // A hot word's chip searches that word.
        AppLaunch.click(page, "Kai")
        // Kai's description appears only once the chip has run the search.
        assertTrue(AppLaunch.screenText(page).toString(), "Kai teaches surfing by day and plays guitar on the beach by night." in AppLaunch.screenText(page))

        // nobody matches no character name, so the empty-result text appears with the word quoted.
        AppLaunch.type(page, "nobody", submit = true)
        assertTrue(AppLaunch.screenText(page).toString(), "No result found for \"nobody\"" in AppLaunch.screenText(page))
        assertTrue(AppLaunch.colourOf(page, "No result found for \"nobody\"").luminance() > 0.5f)
        // "Cancel" beside the bar (drawn with a size, so a tap reaches it) ends the search.
        AppLaunch.click(page, "Cancel")
        assertTrue(AppLaunch.screenText(page).toString(), "Hot Search" in AppLaunch.screenText(page) && "No result found for \"nobody\"" !in AppLaunch.screenText(page))
        // The history's "Clear" empties it.
        assertTrue(AppLaunch.screenText(page).toString(), "nobody" in AppLaunch.screenText(page))
        AppLaunch.click(page, "Clear")
        assertTrue(AppLaunch.screenText(page).toString(), "nobody" !in AppLaunch.screenText(page) && "Hot Search" in AppLaunch.screenText(page))

        // Lower-case luna still finds Luna, so the test expects the match to ignore case.
        AppLaunch.type(page, "luna", submit = true)
        val text = AppLaunch.screenText(page)
        assertTrue(text.toString(), "Luna runs a small observatory café and loves talking about the sky." in text)
        // Only Luna's result remains; Kai and Aria are filtered out.
        assertTrue(text.toString(), "Kai" !in text && "Aria" !in text)

        AppLaunch.click(page, "Luna")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chat = app.nextStartedActivity
        // Up to 50 rounds, each of 100 ms of looper time plus a 20 ms real sleep, wait for the
        // start; the real sleep gives work off the main looper time to post it.
        repeat(50) { if (chat == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); chat = app.nextStartedActivity } }
        assertEquals(ChatActivity::class.java.name, chat!!.component!!.className)
        // The chat receives the server's id for Luna, server_bot_luna, as its botId extra.
        assertEquals("server_bot_luna", chat!!.getStringExtra("botId"))
    }
}
