/*
 * Holds clickBefore, which taps a Compose button that has no text of its own by locating it just
 * before a given text. It also holds two test classes that run the whole app on a StandInServer.
 * CharacterDetailActivityTest goes from launch through Discover and Luna's chat to the detail
 * page; there it checks the text and the title colour, toggles the like twice and opens the chat.
 * CharacterDetailTagsTest edits the tagline in a copy of the server data and checks the tags
 * shown.
 */
package com.example.ai.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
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

/**
 * Taps the last button before the first node that shows [text] and that does not hold it: a button
 * that shows no text of its own (the chat's character picture before its name, the detail page's
 * like toggle before "Chat", a picture option before its name).
 */
fun clickBefore(page: Activity, text: String) {
    // Walks the view tree parent before children, so a Compose root is found wherever it sits in
    // the window.
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    // Flattens the unmerged semantics tree in the same parent-first order; the index search below
    // relies on that order.
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    // True when the node or any descendant shows the text. This rules out containers that wrap the
    // label.
    fun shows(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any(::shows)
    // Each Compose root is measured and laid out first, so its semantics match the current state
    // without waiting for a frame.
    val nodes = views(page.window.decorView).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    // The first node whose own Text equals the text exactly. If there is none, the result is -1,
    // and take(-1) then throws.
    val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    // Picks the last node before that index that has a click action and does not contain the text.
    // For example, in a row of picture button then "Luna", the picture is chosen. The click runs
    // through the OnClick action itself, and last() throws if no such node exists.
    nodes.take(at).last { it.config.getOrNull(SemanticsActions.OnClick) != null && !shows(it) }.config[SemanticsActions.OnClick].action!!()
    // One second of looper time lets the click's effects run.
    AppLaunch.idle(Duration.ofSeconds(1))
}

// Character detail: Discover -> Luna's chat -> the chat's character picture opens /pages/detail, which
// loads the character (getBotData) and shows its card; the like toggle likes and unlikes it on the
// server (addStarBot, deleteStarBot) and "Chat" opens the character's chat.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CharacterDetailActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }

    /**
     * Counts requests to /api/ plus the given name, so each like toggle can be checked by its own
     * endpoint.
     */
    private fun count(path: String) = server.requests.count { it.path == "/api/$path" }

    @Test
    fun likesUnlikesAndChats() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Settling between taps lets the home screen and then the Discover list load and lay out
        // before the next click searches for text.
        settle(home)
        AppLaunch.click(home, "Discover")
        settle(home)
        AppLaunch.click(home, "Luna")
        val chat = AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        // The chat's character picture has no text, so it is found as the button just before the
        // first "Luna".
        clickBefore(chat, "Luna")
        val page = AppLaunch.follow(CharacterDetailActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).containsAll(listOf("Luna", "Hi, I'm Luna! Seen any good stars lately?", "Chat", "Unlock All")))
        // The page is dark, so its white "Chat" and like toggle read: the bar's title, in the colour on
        // the page's background, is laid out light.
        val title = AppLaunch.nodes(page).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Luna" } }.minBy { it.boundsInWindow.top }
        // The title is the "Luna" node highest on the page. Its text layout is requested, and the
        // colour it was laid out with must have a luminance above 0.5.
        assertTrue(mutableListOf<TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color.luminance() > 0.5f)

        // The like toggle sits just before "Chat". The first tap must send one addStarBot, and the
        // second tap one deleteStarBot.
        clickBefore(page, "Chat")
        assertEquals(1, count("addStarBot"))
        clickBefore(page, "Chat")
        assertEquals(1, count("deleteStarBot"))

        AppLaunch.click(page, "Chat")
        // The chat opened from the detail page must carry Luna's id as its botId.
        assertEquals("server_bot_luna", AppLaunch.follow(ChatActivity::class.java.name).intent.getStringExtra("botId"))
    }
}

// The character card's tags on the detail page: the tagline split on commas, each capitalised; a word
// holding "and" (wanderer) keeps its letters.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CharacterDetailTagsTest {
    /**
     * Found by walking up from the working directory to the first parent that holds the data file.
     */
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        // The edited copy gives Luna a comma-separated tagline in which "wanderer" contains "and";
        // the tag must still appear as "Wanderer".
        writeText(data.readText().replace("\"Stargazer and night owl\"", "\"Stargazer, wanderer\""))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun tagsKeepWordsHoldingAnd() {
        // openChat opens Luna's chat, and the picture before her name opens the detail page.
        clickBefore(openChat(server), "Luna")
        val page = AppLaunch.follow(CharacterDetailActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).containsAll(listOf("Stargazer", "Wanderer")))
    }
}
