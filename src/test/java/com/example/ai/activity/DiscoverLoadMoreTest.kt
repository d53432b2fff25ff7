/*
 * Makes the first genre longer than one page, opens Discover, and counts loadMoreClass requests
 * before and after scrolling to the list's footer. settle is the only wait, so each assertion
 * reads the screen and the request log after three seconds of looper time.
 */
package com.example.ai.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonArray
import com.google.gson.JsonParser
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

// Home's Discover tab loads a genre's characters a page (10) at a time: when the end of the list
// comes into view, its load-more footer asks the server for the page after the last character
// shown (loadMoreClass with lastBotId), and those characters join the list; the next page waits
// until the footer is reached again.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DiscoverLoadMoreTest {
    /**
     * Walks up from the working directory to the stubs data file; first throws if no ancestor has
     * it.
     */
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }

    // server-data.json with eleven more characters in the first genre (Romance): 13 in all.
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        val json = JsonParser.parseString(data.readText()).asJsonObject
        val characters = json.getAsJsonArray("characters")
        // The first class's bots array lists the genre's character ids, so the ids appended here
        // come after the two originals.
        val romance = json.getAsJsonArray("classes")[0].asJsonObject.getAsJsonArray("bots")
        (1..11).forEach { n ->
            characters.add(characters[0].deepCopy().asJsonObject.apply {
                // An empty cardList keeps the copies from carrying the first character's cards.
                addProperty("botId", "server_bot_extra_$n"); addProperty("name", "Extra $n"); add("cardList", JsonArray())
            })
            romance.add("server_bot_extra_$n")
        }
        writeText(json.toString())
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun endOfGenreListLoadsNextPage() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        AppLaunch.click(home, "Discover")
        settle(home)

        // One page a time: the page's characters push the footer off the screen, so no more is asked.
        val more = server.requests.filter { it.path == "/api/loadMoreClass" }
        // The whole request log is the failure message, so a miscount shows every request that was
        // made.
        assertEquals(server.requests.toString(), 1, more.size)
        assertEquals("class_romance", more[0].params.get("classId").asString)
        // The two original characters plus Extra 1 to 8 make up the first page of 10, so the last
        // character shown is extra_8.
        assertEquals("server_bot_extra_8", more[0].params.get("lastBotId").asString)
        val shown = AppLaunch.screenText(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("Luna", "Extra 8", "Extra 9")))
        // Scrolled to the end, the footer asks for the page after the last character.
        AppLaunch.scrollTo(home, "LoadMoreItem")
        settle(home)
        assertTrue(AppLaunch.screenText(home).contains("Extra 11"))
        // That load brought Extra 9 to 11, so the footer's next request starts after extra_11.
        assertEquals("server_bot_extra_11", server.requests.last { it.path == "/api/loadMoreClass" }.params.get("lastBotId").asString)
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
