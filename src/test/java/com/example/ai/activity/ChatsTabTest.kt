/*
 * Tests the home Chats tab: listing the user's chats from the server, opening one, and pinning one
 * to the top. It also holds the helpers other chat tests share. chatsTab logs in, creates chats on
 * the server and opens the tab. chatFromChatsTab goes on from there to a chat page. The two
 * greetings are the row texts of new chats. Every test starts from chatsTab, so rows exist only
 * for the bot ids passed to it.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat3.ChatRepository
import com.example.ai.model.dto.chats.ChatsReqModel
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

// The home screen's Chats tab: under its bar and the recommended characters ("New Friends"), the
// user's chats come from the server (myChatList), are kept in Room and listed with their last
// message; tapping one opens that character's chat page through the app's routing.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatsTabTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun chatsTabListsServerChatsAndOpensOne() {
        val home = chatsTab(server, "server_bot_luna")
        val text = AppLaunch.screenText(home)
        // The bar, the recommended section and Luna's row with her greeting must all be shown.
        assertTrue(text.toString(), text.containsAll(listOf("Chats", "New Friends", "Luna", LUNA_GREETING)))
        // The listed chats were fetched with myChatList.
        assertTrue(server.requests.any { it.path == "/api/myChatList" })

        AppLaunch.click(home, LUNA_GREETING)
        // Tapping the row must start ChatActivity for Luna's botId.
        val page = AppLaunch.follow(ChatActivity::class.java.name)
        assertEquals("server_bot_luna", page.intent.getStringExtra("botId"))

        // Her long reply, the row's last message, goes on its second line and leaves her name its width (the
        // tests' legacy graphics measure text narrow, so the line is what shows a message beside the name).
        AppLaunch.type(page, "Which constellation do you like best?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(3))
        // The reply repeats the question in its text; boundsOf finds the node that shows it.
        val message = AppLaunch.boundsOf(home, "Luna thinks about \"Which constellation do you like best?\"... Good question! What would you say?")
        // last takes the lowest node in node order whose text is "Luna": the name in her chat row,
        // below the recommended characters.
        val name = AppLaunch.nodes(home).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Luna" } }.boundsInWindow
        // The name keeps a width and ends above the message's top, so the message sits on the line
        // below.
        assertTrue("$name $message", name.width > 0f && name.bottom <= message.top)
    }
}

// The user swipes a chat's row to the left and taps its Pin card: the server pins it (setTopChat),
// Room marks it and the list shows it first, before newer ones.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatsTabPinnedTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun pinnedChatIsListedFirst() {
        val home = chatsTab(server, "server_bot_luna", "server_bot_kai")
        AppLaunch.swipe(home, LUNA_GREETING, -300f)
        AppLaunch.click(home, "Pin")
        // Three seconds of idling, reading the screen each round, let the pin request and the list
        // update finish.
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }

        // The first chat Room yields must be Luna's, now pinned.
        val luna = runBlocking { KoinJavaComponent.get<ChatRepository>(ChatRepository::class.java).chatsDao.observeChats().first() }.first()
        assertTrue(luna.name == "Luna" && luna.isTop)
        val pin = server.requests.single { it.path == "/api/setTopChat" }.params
        // As for deletes, the request's botId field carries the chatId.
        assertEquals(luna.chatId, pin["botId"].asString)
        assertTrue(pin["isSetTop"].asBoolean)
        val text = AppLaunch.screenText(home)
        // Luna's greeting must come before Kai's: her index must lie in 0 until Kai's, so with
        // Luna at 3 and Kai at 5 it passes, and if Luna is missing (-1) it fails.
        assertTrue(text.toString(), text.indexOf(LUNA_GREETING) in 0 until text.indexOf(KAI_GREETING))
    }
}

/**
 * Starts the app on [server] and logs in; makes chats with [botIds] on the server only (through the
 * app's ChatApi, not stored locally) and opens the Chats tab.
 */
internal fun chatsTab(server: StandInServer, vararg botIds: String): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    val uid = FirebaseAuth.getInstance().uid!!
    val api = KoinJavaComponent.get<ChatRepository>(ChatRepository::class.java).chatsApi
    // Creates each chat through the app's ChatsApi with the signed-in uid, before the tab is
    // opened.
    runBlocking { botIds.forEach { api.createChat(ChatsReqModel(uid, it)) } }
    AppLaunch.click(home, "Chats")
    // Lets loads run, laying the screen out between steps (screenText does, as a frame would).
    repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
    return home
}

/** The greetings of Luna and Kai (server-data.json), the last message of a new chat with them. */
internal const val LUNA_GREETING = "Hi, I'm Luna! Seen any good stars lately?"
internal const val KAI_GREETING = "Hey, I'm Kai. Ready for an adventure?"

/** Opens the chat with [botId] as a user does who wrote to it before: the Chats tab, then its row (showing [lastMessage]). */
internal fun chatFromChatsTab(server: StandInServer, botId: String, lastMessage: String): Activity {
    // chatsTab has just created the chat with botId, so its row shows lastMessage and can be
    // tapped.
    AppLaunch.click(chatsTab(server, botId), lastMessage)
    // Three seconds let the chat page load before callers use it.
    return AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
}
