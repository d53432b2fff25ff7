/*
 * Checks the Profile tab against a StandInServer whose data gains one character created by uid_1.
 * The data file is found by walking up from the working directory and parsed with Gson; its first
 * character is copied under new ids and the name Mine. The test stars Luna through Discover, her
 * chat and the detail page, then returns home. It reads the Profile text, the Favourite list and
 * the two rows that open other pages, with settle letting loads finish between steps.
 */
package com.example.ai.activity

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

// The home screen's Profile tab (app/feedback/PageLayout): the signed-in user's name and coins as the
// stand-in server holds them, the user's own characters under "Created" and the starred ones (a like
// on the detail page) under "Favourite"; "Edit profile" opens EditProfileActivity and "My Balance"
// the recharge page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTabTest {
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }

    // server-data.json with a character that the first user (uid_1) created.
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        val json = JsonParser.parseString(data.readText()).asJsonObject
        val characters = json.getAsJsonArray("characters")
        // deepCopy keeps every other field of the first character, while the four properties set
        // here make the copy a separate character owned by uid_1; the later Mine check needs the
        // signed-in user to be uid_1.
        characters.add(characters[0].deepCopy().asJsonObject.apply { addProperty("botId", "user_bot_mine"); addProperty("characterId", "user_bot_mine"); addProperty("name", "Mine"); addProperty("creator", "uid_1") })
        writeText(json.toString())
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun profileTabShowsTheUserAndTheirCharacters() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)
        // The user stars Luna: Discover, Luna, her chat's picture, the detail page's like toggle; then back home.
        AppLaunch.click(home, "Discover")
        settle(home)
        AppLaunch.click(home, "Luna")
        val chat = AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        clickBefore(chat, "Luna")
        val detail = AppLaunch.follow(CharacterDetailActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        clickBefore(detail, "Chat")
        // Both pages are finished so that the Profile taps below land on the home activity.
        detail.finish()
        chat.finish()

        AppLaunch.click(home, "Profile")
        settle(home)
        // server-data.json: a new device user is "Guest 1" with startCoins 100, and has bought no VIP.
        val text = AppLaunch.screenText(home)
        // Only Mine was created by the user, so Luna must not appear under Created; 100 is the
        // startCoins balance.
        assertTrue(text.toString(), "Guest 1" in text && "100" in text && "Mine" in text && "Luna" !in text)
        assertTrue(text.toString(), "VIP" !in text && "SVIP" !in text && server.requests.any { it.path == "/api/vipStatus" })
        // The last row, Feedback, lies above the home's tab bar, where a finger reaches it.
        assertTrue(AppLaunch.boundsOf(home, "Feedback", control = true).bottom <= AppLaunch.boundsOf(home, "Discover", control = true).top)

        AppLaunch.click(home, "Favourite")
        // Luna appears only after Favourite is chosen, and that list must come from
        // getStarBotList.
        assertTrue(AppLaunch.screenText(home).toString(), "Luna" in AppLaunch.screenText(home) && server.requests.any { it.path == "/api/getStarBotList" })

        AppLaunch.click(home, "Edit profile")
        AppLaunch.follow(EditProfileActivity::class.java.name)
        // The tap targets home explicitly, even though EditProfileActivity was just started over
        // it.
        AppLaunch.click(home, "My Balance")
        AppLaunch.follow(RechargeActivity::class.java.name)
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
