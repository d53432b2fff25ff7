/*
 * Tests the home screen's Discover tab against a server whose second genre gets eleven extra
 * characters. The data file is found, parsed with Gson and written back to a temporary copy before
 * the server starts. The test taps through the genres and a character, checks where text is drawn
 * and what colour it is, and scrolls a long list to its end. settle() and drawnAt() let loads run
 * and measure text against the window.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.luminance
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

// The home screen's tabs: from the launcher to MainActivity, the Discover tab shows the stand-in
// server's genres (their names as tabs) with their characters, each cell its name and intro, and
// opens a tapped character's chat; another tab replaces it.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest {
    /**
     * Walks up from the working directory until an ancestor holds the shared server-data.json;
     * first() throws if none does.
     */
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }

    // server-data.json with eleven more characters in the second genre (Adventure), whose list then
    // runs past the screen.
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        val json = JsonParser.parseString(data.readText()).asJsonObject
        val characters = json.getAsJsonArray("characters")
        val adventure = json.getAsJsonArray("classes")[1].asJsonObject.getAsJsonArray("bots")
        (1..11).forEach { n ->
            characters.add(characters[0].deepCopy().asJsonObject.apply {
                addProperty("botId", "server_bot_extra_$n"); addProperty("name", "Extra $n"); addProperty("intr", "Intro $n"); add("cardList", JsonArray())
            })
            // The clone is also listed in the second class's bots, so the Adventure tab shows it.
            adventure.add("server_bot_extra_$n")
        }
        writeText(json.toString())
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun discoverTabShowsServerCharacters() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        AppLaunch.click(home, "Discover")
        settle(home)
        // server-data.json: the first genre (Romance) opens with Luna.
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains("Luna"))
        assertTrue(server.requests.any { it.path == "/api/getClassList" })
        // A cell has room for the character's name and intro beside the picture.
        assertFalse(drawnAt(home, "Luna").isEmpty)
        assertFalse(drawnAt(home, "Luna runs a small observatory café and loves talking about the sky.").isEmpty)
        // The cell's name and the genres' tabs are light on the home's dark background.
        assertTrue(AppLaunch.colourOf(home, "Luna").luminance() > 0.5f && AppLaunch.colourOf(home, "Adventure").luminance() > 0.5f)
        // Tapping a character opens its chat through the app's routing.
        AppLaunch.click(home, "Luna")
        assertEquals("server_bot_luna", AppLaunch.follow(ChatActivity::class.java.name).intent.getStringExtra("botId"))
        // The genres' tabs name them; a tap on one shows its characters.
        AppLaunch.click(home, "Adventure")
        settle(home)
        assertFalse(AppLaunch.screenText(home).toString(), drawnAt(home, "Kai").isEmpty)
        // At the list's end its last row, intro and all, lies above the tab bar.
        AppLaunch.scrollTo(home, "LoadMoreItem")
        settle(home)
        // The last extra character's intro must end at or above the top of the Discover control in
        // the tab bar.
        assertTrue(AppLaunch.boundsOf(home, "Intro 11").bottom <= AppLaunch.boundsOf(home, "Discover", control = true).top)

        AppLaunch.click(home, "Profile")
        settle(home)
        // After switching to Profile, the Discover content is gone from the screen text.
        assertFalse(AppLaunch.screenText(home).contains("Luna"))
    }

    /** Where [text] is drawn inside the window (empty when it is laid out with no room for it). */
    private fun drawnAt(activity: Activity, text: String): Rect {
        val window = activity.window.decorView
        // Intersects the text's bounds with the window's rectangle; text that is off screen or has
        // zero size gives an empty Rect.
        return AppLaunch.boundsOf(activity, text).intersect(Rect(0f, 0f, window.width.toFloat(), window.height.toFloat()))
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
