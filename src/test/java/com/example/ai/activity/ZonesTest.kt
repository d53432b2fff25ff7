/*
 * Writes server data for a group B user whose first zone's second module holds eleven extra
 * characters, then walks Discover: the zones and characters shown, a scroll to the end that pages
 * in more, and a tap that opens a chat. The data is parsed and changed with Gson and written to a
 * temp file inside the server's initialiser, so the server gets it at construction. deleteOnExit
 * removes the file when the JVM ends.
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

// Home's Discover tab for a user of page group B (userPageAB): the server's zones (getHome) with
// their modules and characters (getZone); scrolling to the end of a zone loads the next page of its
// last module (loadMoreMod after the last character shown), and those characters join the list; a
// character's card opens its chat with its id.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ZonesTest {
    /**
     * Climbs from the working directory through its parents to the first folder holding the data
     * file; first throws when none does.
     */
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }

    // server-data.json for a group B user, with eleven more characters in the "New" module: 13 in all.
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        val json = JsonParser.parseString(data.readText()).asJsonObject
        json.addProperty("userAB", "B")
        val characters = json.getAsJsonArray("characters")
        // The first zone's second module, the one loadMoreMod is later asked about as mod_new.
        val module = json.getAsJsonArray("zones")[0].asJsonObject.getAsJsonArray("module")[1].asJsonObject
        (1..11).forEach { n ->
            characters.add(characters[0].deepCopy().asJsonObject.apply {
                addProperty("botId", "server_bot_extra_$n"); addProperty("name", "Extra $n"); add("cardList", JsonArray())
            })
            // Modules list their characters by id.
            module.getAsJsonArray("bots").add("server_bot_extra_$n")
        }
        writeText(json.toString())
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun zonesShownScrollLoadsMoreAndACharacterOpensItsChat() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        AppLaunch.click(home, "Discover")
        settle(home)
        val shown = AppLaunch.screenText(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("For you", "Popular", "Aria", "Luna")))
        assertTrue(server.requests.any { it.path == "/api/getHome" })
        // last: the zone loaded most recently is the home zone.
        assertEquals("zone_home", server.requests.last { it.path == "/api/getZone" }.params.get("zoneId").asString)

        AppLaunch.scrollTo(home, "LoadMoreItem")
        settle(home)
        val more = server.requests.filter { it.path == "/api/loadMoreMod" }
        assertTrue(server.requests.toString(), more.isNotEmpty())
        assertEquals("mod_new", more[0].params.get("modId").asString)
        // lastBotId is the last character the first page showed, Extra 8, so Extras 9 to 11 come
        // after it.
        assertEquals("server_bot_extra_8", more[0].params.get("lastBotId").asString)
        AppLaunch.scrollTo(home, "LoadMoreItem")
        // The second scroll lays the new cards out so they reach the screen text.
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).containsAll(listOf("Extra 9", "Extra 11")))

        AppLaunch.click(home, "Extra 11")
        assertEquals("server_bot_extra_11", AppLaunch.follow(ChatActivity::class.java.name).intent.getStringExtra("botId"))
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
