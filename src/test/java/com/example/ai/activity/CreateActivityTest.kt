/*
 * Helpers open the create page from the Match tab by walking Compose's semantics tree, check each
 * gender label's contrast against the background drawn behind it, and fill the form. Two test
 * classes then submit that form, one against a server that allows creation and one against a
 * server whose limit is 0. openFilledForm leaves the story generated but the form unsent, so each
 * test decides what Submit should lead to.
 */
package com.example.ai.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import app.chat3.CharacterRepository
import app.data.dao.MessageDaos
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The !! fails loudly if no user is signed in.
 */
private fun uid() = FirebaseAuth.getInstance().uid!!
/**
 * Reaches the app's CharacterRepository through Koin's global context, so the test queries the
 * server with the app's own API client.
 */
private fun api() = GlobalContext.get().get<CharacterRepository>().characterApi

/**
 * Starts the app and opens the create page by the Match tab's create button (its top bar's logo, with
 * no label: the first clickable after the bar's title "Match").
 */
private fun openCreate(server: StandInServer): Activity {
    val home = openMatchTab(server)
    // Lists a semantics node and all of its descendants depth-first, parents before children, so
    // list order follows the tree order.
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    // Each RootForTest in the view tree is a Compose host. Its unmerged tree keeps the bar's title
    // and its logo as separate nodes.
    val nodes = views(home.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    // indexOfFirst gives -1 when no node shows "Match", and drop(-1) then throws, so a missing
    // title fails here instead of clicking the wrong node.
    val title = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Match" } }
    // drop keeps the title node itself, so the click goes to the first node with an OnClick action
    // at or after the title in tree order.
    nodes.drop(title).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    return AppLaunch.follow(CreateActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(1)) }
}

/**
 * The colour of the nearest background drawn behind the first node that shows [text] (a background
 * modifier tells it to the inspector once the inspector's info is on).
 */
internal fun backgroundBehind(page: Activity, text: String): Color =
    generateSequence(AppLaunch.nodes(page).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.layoutInfo) { it.parentInfo }
        .flatMap { it.getModifierInfo().asReversed() }.map { it.modifier }.filterIsInstance<InspectableValue>()
        .first { it.nameFallback == "background" }.valueOverride as Color

/** The contrast ratio of two colours (WCAG's). */
internal fun contrast(a: Color, b: Color) = (maxOf(a.luminance(), b.luminance()) + 0.05f) / (minOf(a.luminance(), b.luminance()) + 0.05f)

/**
 * Opens the create page, checks that each gender's label reads on its option, and fills the form:
 * [gender], attributes (below the text fields: the form's list is scrolled to them first, as a swipe
 * does), generated story.
 */
private fun openFilledForm(server: StandInServer, gender: String = "Male"): Activity {
    // Set before the page is composed, so its background modifiers record the colour that
    // backgroundBehind reads back. If it were left off, that search would find no background and
    // throw.
    isDebugInspectorInfoEnabled = true
    val page = openCreate(server)
    for (label in listOf("Male", "Female")) {
        // contrast computes (lighter + 0.05) / (darker + 0.05). White on black gives 1.05 / 0.05 =
        // 21 and equal colours give 1; each label must exceed 2.5.
        assertTrue(label, contrast(AppLaunch.colourOf(page, label), backgroundBehind(page, label)) > 2.5f)
    }
    AppLaunch.click(page, gender)
    // The attribute choices sit below the text fields, so the list must be scrolled before they
    // can be clicked.
    AppLaunch.scrollTo(page, "attrs")
    for (choice in listOf("Black", "Choose Style")) AppLaunch.click(page, choice)
    clickBefore(page, "Casual")
    for (choice in listOf("personality", "Cheerful")) AppLaunch.click(page, choice)
    // Without a name, tagline, intro and greeting the form is not sent.
    AppLaunch.click(page, "Submit")
    // A submit this early must not even reach the limit check, userCreateStatus.
    assertEquals(0, server.requests.count { it.path == "/api/userCreateStatus" })
    // The "random" control asks the server for a story; the idle lets the reply fill the form
    // before the page is returned.
    AppLaunch.click(page, "random")
    AppLaunch.idle(Duration.ofSeconds(1))
    return page
}

// Creating a character: the Match tab's create button opens the create page; the gender tapped
// (Female; Male is set on entry) goes with the story request and the form; the form's attributes
// come from getBotKey, "Generate" fills the story from generateBotStory, "Submit" (only once the
// story is filled; drawn under the form's list on a phone-sized screen) checks userCreateStatus and
// creates it with userCreateBot; "Start Chat" opens the new character's chat, where a message gets
// its reply.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Requests are matched by their exact path, so each call collects the requests of one API
     * only.
     */
    private fun sent(path: String) = server.requests.filter { it.path == "/api/$path" }

    @Test
    fun createsACharacterAndChatsWithIt() {
        val page = openFilledForm(server, "Female")
        val story = sent("generateBotStory").single().params
        // The story request spells the gender as an upper-case name, while the form below uses the
        // label as shown.
        assertEquals("FEMALE", story.get("sex").asString)
        // The three attributes are the picks made in openFilledForm: Black, the choice clicked
        // before Casual, and Cheerful.
        assertEquals(3, story.getAsJsonArray("attrsData").size())

        AppLaunch.click(page, "Submit")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals(1, sent("userCreateStatus").size)
        val form = sent("userCreateBot").single().params.getAsJsonObject("formData")
        assertEquals("Female", form.get("gender").asString)
        assertEquals("Cheerful", form.getAsJsonObject("attrs").get("Personality").asString)

        AppLaunch.click(page, "Start Chat")
        val chat = AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        val botId = chat.intent.getStringExtra("botId")!!
        // The server's own list of this user's characters holds only the new bot, the one whose id
        // the chat was opened with.
        assertEquals(listOf(botId), runBlocking { api().fetchMyBotList(UserInfoReqModel(uid())).body()!!.data!! }.map { it.botId })
        AppLaunch.type(chat, "What do you like?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        // The chat message goes over the /ws path, and exactly one request logged there names this
        // bot.
        assertEquals(botId, server.requests.single { it.path == "/ws" }.params["botId"].asString)
        // Reads the messages stored in the app's database for this bot. Its first emission already
        // holds the assistant's reply, which contains the question.
        val reply = runBlocking { GlobalContext.get().get<MessageDaos>().getMessagesFlow(botId).first() }.first { it.senderId == "assistant" }
        assertTrue(reply.content, reply.content.contains("What do you like?"))
        assertTrue(AppLaunch.screenText(chat).toString(), AppLaunch.screenText(chat).containsAll(listOf(form.get("name").asString, "What do you like?", reply.content)))
    }
}

// A user without VIP who has made as many characters as the server allows creates none and is told
// so (a class of its own: the app starts once per test class).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateActivityLimitTest {
    // server-data.json with a create limit of 0: the new user has made as many as the server allows.
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        // The replace matches only this exact text, spacing included. With a limit of 0, a new
        // user is already at the limit.
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"createLimit\": 3", "\"createLimit\": 0"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun aUserWithoutVipStopsAtTheCreateLimit() {
        val page = openFilledForm(server)
        AppLaunch.click(page, "Submit")
        AppLaunch.idle(Duration.ofSeconds(1))

        // The limit check is made once, and no create request follows it.
        assertEquals(1, server.requests.count { it.path == "/api/userCreateStatus" })
        assertEquals(0, server.requests.count { it.path == "/api/userCreateBot" })
        // The app's toasts (Blankj ToastUtils) carry their text in a view of their own.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()
        assertEquals("Create character limit reached, get VIP to enjoy unlimited creation.", toast)
        // With no character created, the Start Chat button never appears.
        assertFalse(AppLaunch.screenText(page).contains("Start Chat"))
    }
}
