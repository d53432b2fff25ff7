package com.example.ai.activity

import android.app.Activity
import app.data.dao.MessageDaos
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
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

private fun openLunasChat(server: StandInServer): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    GoRouter.getInstance().build("/pages/chat").withString("botId", "server_bot_luna").withBoolean("isSelf", false).go()
    return AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
}

// Rating a character's message on the chat page: a blank message is not sent (SendTextMessage's
// guard); a real one gets the character's reply, and tapping the reply's "good" (level 4) sends
// msgScore for that message to the server (SwitchLambda kind 2 -> LoadWithRetryCoroutine ->
// RateMessageFunction -> ChatApi.scoreMessage); the reply shown on the page is marked read on the
// server.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatRatingTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun blankMessageIsNotSentAndRatingReachesServer() {
        val page = openLunasChat(server)

        AppLaunch.type(page, "   ", submit = true)
        AppLaunch.idle(Duration.ofSeconds(1))
        assertTrue(server.requests.none { it.path == "/ws" })

        AppLaunch.type(page, "Do you like the moon?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        val messages = runBlocking { KoinJavaComponent.get<MessageDaos>(MessageDaos::class.java).getMessagesFlow("server_bot_luna").first() }
        assertTrue(messages.none { it.content.isBlank() })
        val reply = messages.first { it.senderId == "assistant" }

        // Shown on the page, the unread reply is marked read on the server (setMsgStatus).
        assertTrue(server.requests.any { it.path == "/api/setMsgStatus" && reply.msgId in it.params.getAsJsonArray("msgIds").map { id -> id.asString } })

        AppLaunch.click(page, "👍", after = reply.content)
        AppLaunch.idle(Duration.ofSeconds(1))

        val score = server.requests.single { it.path == "/api/msgScore" }.params
        assertEquals(reply.msgId, score.get("msgId").asString)
        assertEquals(4, score.get("level").asInt)
        assertEquals("server_bot_luna", score.get("botId").asString)
    }
}
