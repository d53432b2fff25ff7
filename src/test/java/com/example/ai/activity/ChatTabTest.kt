/*
 * Launches the app to its home screen and tests the Chat tab's first pager page. The page must
 * show Luna and her greeting, and its input bar must sit just above the tab bar. A message typed
 * there must go over the websocket for Luna, and her reply, looked up in Room, must appear once
 * scrolled to. settle runs after each step that loads data.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import app.data.dao.MessageDaos
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The home screen's Chat tab (the tab MainActivity opens on): a pager of the slide-chat characters of
// the stand-in server (getRollChatList) whose pages are the characters' chat pages; a message typed on
// the first page (Luna's) goes over the websocket and the character's reply shows on that page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTabTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun chatTabPageSendsMessageAndShowsReply() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        // The condition makes the follow wait for a signed-in Firebase uid before the home page is
        // used.
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        settle(home)

        // server-data.json: the first system character is Luna, whose chat opens with her greeting.
        val text = AppLaunch.screenText(home)
        assertTrue(text.toString(), text.containsAll(listOf("Luna", "Hi, I'm Luna! Seen any good stars lately?")))
        // The pager's characters were asked for with getRollChatList.
        assertTrue(server.requests.any { it.path == "/api/getRollChatList" })
        // The page fills the tab as on ChatActivity: its input bar sits at the bottom, just above the tab bar.
        val field = AppLaunch.nodes(home).first { SemanticsActions.SetText in it.config }.boundsInWindow
        val tab = AppLaunch.boundsOf(home, "Discover")
        // The field's bottom must be at or above the tab's top and less than 64 dp above it. At
        // density 2 that is 128 px, so a field ending 150 px above the tab bar fails.
        assertTrue("$field, tab $tab", field.bottom <= tab.top && field.bottom > tab.top - 64 * home.resources.displayMetrics.density)

        AppLaunch.type(home, "Do you like the moon?", submit = true)
        settle(home)
        // single: one question, one websocket frame.
        val sent = server.requests.single { it.path == "/ws" }.params
        assertEquals("Do you like the moon?", sent.get("content").asString)
        // Typed on the first page, the message is addressed to Luna.
        assertEquals("server_bot_luna", sent.get("botId").asString)
        // Her reply contains the question, which tells it apart from her greeting.
        val reply = runBlocking { KoinJavaComponent.get<MessageDaos>(MessageDaos::class.java).getMessagesFlow("server_bot_luna").first() }
            .first { it.senderId == "assistant" && it.content.contains("Do you like the moon?") }
        // The small test screen shows one message of the page at a time: scroll to the reply as a swipe does.
        AppLaunch.scrollTo(home, "${reply.msgId}_${reply.indexId}")
        assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).contains(reply.content))
    }

    /** Lets loads run, laying the screen out between steps (screenText does, as a frame would). */
    private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }
}
