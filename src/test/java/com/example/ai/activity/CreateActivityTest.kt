package com.example.ai.activity

import android.app.Activity
import android.widget.TextView
import app.chat3.CharacterRepository
import com.example.ai.model.dto.CreateCharacterModel
import com.example.ai.model.dto.FormData
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

private fun uid() = FirebaseAuth.getInstance().uid!!
private fun api() = GlobalContext.get().get<CharacterRepository>().characterApi

private fun startApp(server: StandInServer) {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
}

/** Opens the create page and fills the form: gender, attributes, generated story. */
private fun openFilledForm(server: StandInServer): Activity {
    // No control opens the create page in this branch (the Match tab's create button is another part's work).
    GoRouter.getInstance().build("/pages/create").go()
    val page = AppLaunch.follow(CreateActivity::class.java.name)
    AppLaunch.idle(Duration.ofSeconds(1))
    for (choice in listOf("Male", "Black", "Choose Style")) AppLaunch.click(page, choice)
    clickBefore(page, "Casual")
    for (choice in listOf("personality", "Cheerful")) AppLaunch.click(page, choice)
    // Without a name, tagline, intro and greeting the form is not sent.
    AppLaunch.click(page, "Submit")
    assertEquals(0, server.requests.count { it.path == "/api/userCreateStatus" })
    AppLaunch.click(page, "random")
    AppLaunch.idle(Duration.ofSeconds(1))
    return page
}

// Creating a character: from the home screen the app routes to /pages/create; the form's attributes
// come from getBotKey, "Generate" fills the story from generateBotStory, "Submit" (only once the
// story is filled) checks userCreateStatus and creates it with userCreateBot, and the character is
// then among the user's own.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h3000dp") // tall enough that the whole form is composed
class CreateActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    private fun sent(path: String) = server.requests.filter { it.path == "/api/$path" }

    @Test
    fun createsACharacterThatBecomesTheUsers() {
        startApp(server)
        val page = openFilledForm(server)
        val story = sent("generateBotStory").single().params
        assertEquals("MALE", story.get("sex").asString)
        assertEquals(3, story.getAsJsonArray("attrsData").size())

        AppLaunch.click(page, "Submit")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals(1, sent("userCreateStatus").size)
        val form = sent("userCreateBot").single().params.getAsJsonObject("formData")
        assertEquals("Male", form.get("gender").asString)
        assertEquals("Cheerful", form.getAsJsonObject("attrs").get("Personality").asString)
        assertTrue(AppLaunch.screenText(page).contains("Start Chat"))

        val mine = runBlocking { api().fetchMyBotList(UserInfoReqModel(uid())).body()!!.data!! }
        assertEquals(listOf(form.get("name").asString), mine.map { it.name })

        // "Start Chat" asks for the new character's chat (its page is not opened here: for a character
        // whose id is not server_bot_* it fails on a Lottie composition, issue 25 item 1, another part's work).
        AppLaunch.click(page, "Start Chat")
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals(mine.single().botId, started.getStringExtra("botId"))
    }
}

// A user without VIP who has made as many characters as the server allows creates none and is told
// so (a class of its own: the app starts once per test class).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h3000dp")
class CreateActivityLimitTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aUserWithoutVipStopsAtTheCreateLimit() {
        startApp(server)
        runBlocking {
            repeat(3) { api().createUserBot(CreateCharacterModel(FormData(emptyMap(), "Female", "Hi", "Intro", "Bot $it", "Tag"), uid())) }
        }
        val page = openFilledForm(server)
        AppLaunch.click(page, "Submit")
        AppLaunch.idle(Duration.ofSeconds(1))

        assertEquals(1, server.requests.count { it.path == "/api/userCreateStatus" })
        assertEquals(3, server.requests.count { it.path == "/api/userCreateBot" })
        // The app's toasts (Blankj ToastUtils) carry their text in a view of their own.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()
        assertEquals("Create character limit reached, get VIP to enjoy unlimited creation.", toast)
        assertFalse(AppLaunch.screenText(page).contains("Start Chat"))
    }
}
