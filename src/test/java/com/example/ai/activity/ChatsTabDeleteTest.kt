/*
 * Tests deleting a chat from the home Chats tab. chatsTabWithLunaAndKai creates both chats on the
 * server and opens the tab. Each test then swipes Luna's row and taps Delete. The first test
 * expects the chat gone from the server, Room and the list, with Kai's chat kept. The second
 * deletes Luna's chat on the server beforehand, so the app's delete is refused, and expects every
 * local row to stay.
 */
package com.example.ai.activity

import android.app.Activity
import app.chat3.ChatRepository
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.chats.ChatsReqModel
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
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The home screen's Chats tab deletes a chat: the server forgets it (deleteChat), Room's i_chat
// drops its row and the tab no longer lists it; the other chat stays.
// The user swipes the chat's row to the left and taps its Delete card (ItemDeleteFlow).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatsTabDeleteTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun deletingAChatRemovesItOnTheServerInRoomAndFromTheList() {
        val (home, repo) = chatsTabWithLunaAndKai(server)
        // Room's row for Luna supplies the chatId that the delete request must carry.
        val luna = runBlocking { repo.chatsDao.observeChats().first() }.single { it.botId == "server_bot_luna" }
        // A leftward swipe on her row uncovers its Delete card.
        AppLaunch.swipe(home, LUNA_GREETING, -300f)
        AppLaunch.click(home, "Delete")
        settle(home)

        // The request's botId field carries the chat's chatId, which is why it is compared with
        // luna.chatId.
        assertEquals(luna.chatId, server.requests.single { it.path == "/api/deleteChat" }.params["botId"].asString)
        // Only Kai's row is left in Room.
        assertEquals(listOf("server_bot_kai"), runBlocking { repo.chatsDao.observeChats().first() }.map { it.botId })
        val text = AppLaunch.screenText(home)
        assertFalse(text.toString(), text.contains(LUNA_GREETING))
        assertTrue(text.contains(KAI_GREETING))
        // The server's own list of chats, read through the app's ChatsApi, holds only Kai as well.
        val onServer = runBlocking { repo.chatsApi.fetchMyChats(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!! }
        assertEquals(listOf("server_bot_kai"), onServer.map { it.botId })
    }
}

// A delete that the server refuses (the chat is already gone there) fails, after its retries, and
// keeps the chat in Room and in the list: local rows go only after the server's success.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatsTabDeleteRefusedTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aRefusedDeleteKeepsTheChat() {
        val (home, repo) = chatsTabWithLunaAndKai(server)
        val luna = runBlocking { repo.chatsDao.observeChats().first() }.single { it.botId == "server_bot_luna" }
        // Deletes Luna's chat on the server directly, so that the app's later delete of it is
        // refused.
        runBlocking { repo.chatsApi.deleteChat(ChatsReqModel(FirebaseAuth.getInstance().uid!!, "server_bot_luna")) }

        AppLaunch.swipe(home, LUNA_GREETING, -300f)
        AppLaunch.click(home, "Delete")
        // Three rounds of settle, nine seconds in all, give the delete's retries time to run out.
        repeat(3) { settle(home) }
        // any rather than single, because retries may post the delete more than once.
        assertTrue(server.requests.any { it.path == "/api/deleteChat" && it.params["botId"].asString == luna.chatId })
        // A set, since only which chats remain is checked, not their order.
        assertEquals(setOf("server_bot_luna", "server_bot_kai"), runBlocking { repo.chatsDao.observeChats().first() }.map { it.botId }.toSet())
        assertTrue(AppLaunch.screenText(home).containsAll(listOf(LUNA_GREETING, KAI_GREETING)))
    }
}

/** Starts the app on [server], makes chats with Luna and Kai on the server and opens the Chats tab, which lists both. */
private fun chatsTabWithLunaAndKai(server: StandInServer): Pair<Activity, ChatRepository> {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    val uid = FirebaseAuth.getInstance().uid!!
    val repo = GlobalContext.get().get<ChatRepository>()
    // Both chats are created on the server before the Chats tab opens, so the tab's load finds
    // them.
    runBlocking { listOf("server_bot_luna", "server_bot_kai").forEach { repo.chatsApi.createChat(ChatsReqModel(uid, it)) } }
    AppLaunch.click(home, "Chats")
    settle(home)
    // Both greetings must be listed before any test acts on the rows.
    assertTrue(AppLaunch.screenText(home).toString(), AppLaunch.screenText(home).containsAll(listOf(LUNA_GREETING, KAI_GREETING)))
    return home to repo
}

/**
 * Thirty rounds of 100 ms idling, three seconds in all, reading the screen each round so it is
 * laid out between loads.
 */
private fun settle(home: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
