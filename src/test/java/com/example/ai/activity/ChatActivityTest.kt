/*
 * Drives the whole app through AppLaunch against a StandInServer. openChat launches the app, waits
 * for a signed-in home screen and taps through to a character's chat, and stored reads Luna's
 * messages from Room through Koin. Five test classes cover a websocket message and its reply,
 * reconnecting after the server closes the socket, a used-up free-message quota, a character on
 * the page's other branch, and loading older history. Each class shuts its server down after its
 * test.
 */
package com.example.ai.activity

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
import java.io.File
import java.time.Duration

/**
 * Starts the app on [server], logs in, and opens a character's chat page by taps: Discover, a swipe to
 * the page of [genre] (a genre's classId; the first page is Romance), the character.
 */
internal fun openChat(server: StandInServer, name: String = "Luna", genre: String? = null, loggedIn: () -> Unit = {}): ChatActivity {
    // pointAppAt comes before launch, so the started app talks to this server.
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    // loggedIn runs once a user is signed in and before Discover is opened, so data it seeds on
    // the server is in place when the chat loads.
    loggedIn()
    // Twenty passes of 100 ms of looper time, each laying the screen out through screenText, let
    // loads finish before the next tap looks for text.
    repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
    AppLaunch.click(home, "Discover")
    repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
    // With no genre, the first page is used; otherwise scrollTo is given the classId, for example
    // class_adventure for Nova.
    if (genre != null) AppLaunch.scrollTo(home, genre).also { repeat(20) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) } }
    AppLaunch.click(home, name)
    // Three seconds of looper time let the chat page load its character and history before it is
    // returned.
    return (AppLaunch.follow(ChatActivity::class.java.name) as ChatActivity).also { AppLaunch.idle(Duration.ofSeconds(3)) }
}

/** Luna's messages as the app keeps them in Room. */
private fun stored() = runBlocking { KoinJavaComponent.get<MessageDaos>(MessageDaos::class.java).getMessagesFlow("server_bot_luna").first() }

// Chat with a character: the chat page opened through the app's routing shows the character and the
// chat's history, the user's message goes over the websocket to the server, and the character's reply
// is stored in Room and shows on the page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun sendsMessageOverWebsocketAndShowsReply() {
        val page = openChat(server)
        assertTrue(AppLaunch.screenText(page).containsAll(listOf("Luna", "Hi, I'm Luna! Seen any good stars lately?")))

        AppLaunch.type(page, "Do you like the moon?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))

        // single: exactly one websocket message was recorded, and it carries the typed text and
        // the signed-in uid.
        val sent = server.requests.single { it.path == "/ws" }.params
        assertEquals("Do you like the moon?", sent.get("content").asString)
        assertEquals(FirebaseAuth.getInstance().uid, sent.get("uid").asString)
        // getMessagesFlow lists the newest message first, so the first assistant message is the
        // reply rather than the stored greeting.
        val reply = stored().first { it.senderId == "assistant" }
        assertTrue(reply.content, reply.content.contains("Do you like the moon?"))
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).containsAll(listOf("Do you like the moon?", reply.content)))
    }
}

// The server ends the chat's websocket normally: the app connects again (ReconnectWatcher), and a
// message sent afterwards reaches the server.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatReconnectTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun closedSocketIsOpenedAgain() {
        val page = openChat(server)
        // The server closes the socket normally. Eight seconds of looper time give the app time to
        // connect again before the next send.
        server.closeSockets()
        AppLaunch.idle(Duration.ofSeconds(8))
        AppLaunch.type(page, "Still there?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        // The only /ws message recorded is the one sent after the close, so it went over the new
        // connection.
        assertEquals("Still there?", server.requests.single { it.path == "/ws" }.params.get("content").asString)
    }
}

// With the day's free messages used up, the server refuses the message (target, isChat=false): no
// reply comes, and the app opens the unlock page for chat messages with this character.
// (A class of its own: each test class starts the app in a fresh process.)
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatQuotaTest {
    private val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        // In the edited copy, freeChats drops from 20 to 0, so the very first message is refused.
        writeText(data.readText().replace("\"freeChats\": 20", "\"freeChats\": 0"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun usedUpQuotaOpensUnlockPage() {
        val page = openChat(server)

        AppLaunch.type(page, "Hello there", submit = true)

        val unlock = AppLaunch.follow(FloatUnlockActivity::class.java.name)
        assertEquals("chat", unlock.intent.getStringExtra("type"))
        assertEquals("server_bot_luna", unlock.intent.getStringExtra("botId"))
        // The greeting is still the only assistant message in Room, so no reply was stored.
        assertEquals(listOf("Hi, I'm Luna! Seen any good stars lately?"), stored().filter { it.senderId == "assistant" }.map { it.content })
    }
}

// A catalogue character whose id is not server_bot_ (the server's bot_nova): her chat page runs the
// other branch of the page - the start effect loads the intimacy and love levels (getBotLikability,
// loveLvDialog) - and takes a message and shows her reply (her top bar's gacha icon: GachaActivityTest).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatOtherCharacterTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun chatsWithTheOtherBranch() {
        // Nova is on the class_adventure page, so openChat swipes there before tapping her.
        val page = openChat(server, "Nova", "class_adventure")
        assertEquals("bot_nova", page.intent.getStringExtra("botId"))
        // The start effect's requests must already be recorded by the time openChat returns.
        assertTrue(server.requests.any { it.path == "/api/getBotLikability" && it.params.get("botId").asString == "bot_nova" })
        assertTrue(server.requests.any { it.path == "/api/loveLvDialog" })

        AppLaunch.type(page, "What are you painting?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        // Read directly for bot_nova, because stored only reads Luna's chat.
        val reply = runBlocking { KoinJavaComponent.get<MessageDaos>(MessageDaos::class.java).getMessagesFlow("bot_nova").first() }.first { it.senderId == "assistant" }
        assertTrue(AppLaunch.screenText(page).containsAll(listOf("What are you painting?", reply.content)))
    }
}

// Older messages: a chat whose history is on the server only (an earlier install's 30 messages after
// the greeting) shows its latest page when opened (loadMoreChatList from no message); scrolling to the
// oldest message shown asks for the ones before it (loadMoreChatList from that message), which join
// the chat.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatOlderMessagesTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun scrollingUpLoadsOlderMessages() {
        // seedChat runs as soon as a user exists and before the chat opens, so the 30 older
        // messages are on the server only.
        val page = openChat(server) { server.seedChat(FirebaseAuth.getInstance().uid!!, "server_bot_luna", 30) }
        // The lastMsgId of each loadMoreChatList request, in order. A missing or JSON-null value
        // becomes Kotlin null.
        val loads = { server.requests.filter { it.path == "/api/loadMoreChatList" }.map { it.params.get("lastMsgId")?.takeIf { id -> !id.isJsonNull }?.asString } }
        // The load made on opening starts from no message.
        assertEquals(null, loads().first())
        assertTrue(AppLaunch.screenText(page).contains("Old message 30"))
        // stored lists the newest message first, so last() is the oldest message held locally.
        val oldest = stored().last()

        // scrollTo is given the oldest message's msgId and indexId, joined by an underscore.
        AppLaunch.scrollTo(page, "${oldest.msgId}_${oldest.indexId}")
        AppLaunch.idle(Duration.ofSeconds(2))
        // The latest load starts from that oldest message.
        assertEquals(oldest.msgId, loads().last())
        // 31 is the 30 seeded messages plus the greeting, so the whole history is now in Room.
        assertEquals(31, stored().size)
    }
}
