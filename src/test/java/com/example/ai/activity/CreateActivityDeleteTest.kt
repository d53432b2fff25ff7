/*
 * Runs the app against a StandInServer whose data file adds two characters created by uid_1,
 * deletes one of them from the Profile tab, and checks both the delete request and the reloaded
 * screen. The temporary data file is built when the test instance is made, so the server starts
 * with it before the app launches. The server is shut down after each test.
 */
package com.example.ai.activity

import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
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

// Deleting one's own created character: a tap on its card in the Profile tab's "Created" grid
// (myBotList) asks in a confirm dialog; "Delete" sends userDeleteBot and reloads the list, which no
// longer has it.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateActivityDeleteTest {
    /**
     * Walks up from the working directory to the first ancestor holding the stubs data file; if no
     * ancestor has it, first throws and the test class cannot be built.
     */
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }

    // server-data.json with two characters that the first user (uid_1) created, as userCreateBot makes them.
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        val json = JsonParser.parseString(data.readText()).asJsonObject
        val characters = json.getAsJsonArray("characters")
        // Each copy is a deep copy of the first character, so it keeps every other field. Both
        // botId and characterId become user_bot_<name>, the id the delete request must carry.
        listOf("Mine", "Keep").forEach { name ->
            characters.add(characters[0].deepCopy().asJsonObject.apply { addProperty("botId", "user_bot_$name"); addProperty("characterId", "user_bot_$name"); addProperty("name", name); addProperty("creator", "uid_1") })
        }
        writeText(json.toString())
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun deletingOnesOwnCharacterTakesItOffTheUsersList() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Twenty rounds of 100 ms idling, each laying the screen out, give the login and the first
        // loads time to finish.
        repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }

        AppLaunch.click(home, "Profile")
        AppLaunch.click(home, "Mine")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertTrue(AppLaunch.screenText(home).contains("Are you sure to delete this character? This operation is irreversible."))
        AppLaunch.click(home, "Delete")
        AppLaunch.idle(Duration.ofSeconds(2))

        // single fails if the dialog sent no delete request or sent more than one.
        assertEquals("user_bot_Mine", server.requests.single { it.path == "/api/userDeleteBot" }.params["botId"].asString)
        val text = AppLaunch.screenText(home)
        // Keep still being shown proves that the list reloaded and was not just emptied.
        assertTrue(text.toString(), "Mine" !in text && "Keep" in text)
        assertEquals("ok", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString())
    }
}
