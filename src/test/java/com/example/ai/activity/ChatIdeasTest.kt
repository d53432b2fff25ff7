/*
 * Checks reply ideas in Luna's chat. The test writes to her, asks for ideas, asks for new ones and
 * taps one. Each step is then matched against the getResMsgTip and websocket requests the server
 * recorded and the message ids Room stores.
 */
package com.example.ai.activity

import app.data.dao.MessageDaos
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

// Reply ideas: the user opens Luna's chat from the Chats tab and writes to her; after her reply,
// the ideas button of the text field asks the server for ideas for her last message (getResMsgTip) and the panel shows
// them; "Change it" asks again for the same message (forced), and a tap on an idea sends it to her
// over the websocket.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatIdeasTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aTappedIdeaIsSent() {
        val page = chatFromChatsTab(server, "server_bot_luna", LUNA_GREETING)
        // The question must get her reply before Ideas is tapped, since the ideas are asked for
        // her last message.
        AppLaunch.type(page, "Do you like the moon?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        AppLaunch.click(page, "Ideas")
        AppLaunch.idle(Duration.ofSeconds(2))

        // single also proves that one tap on Ideas made exactly one tip request.
        val tipFor = server.requests.single { it.path == "/api/getResMsgTip" }.params.get("lastMsgId").asString
        val messages = runBlocking { KoinJavaComponent.get<MessageDaos>(MessageDaos::class.java).getMessagesFlow("server_bot_luna").first() }
        // The tip request must name the msgId of the first assistant message Room holds for Luna.
        assertEquals(messages.first { it.senderId == "assistant" }.msgId, tipFor)
        // All three ideas from the server must show in the panel at once.
        assertTrue(AppLaunch.screenText(page).containsAll(listOf("Yes, of course!", "Not really.", "Why do you ask?")))

        AppLaunch.click(page, "Change it")
        AppLaunch.idle(Duration.ofSeconds(2))
        // Both tip requests name the same lastMsgId: "Change it" asks again for that message
        // rather than moving on to another.
        assertEquals(listOf(tipFor, tipFor), server.requests.filter { it.path == "/api/getResMsgTip" }.map { it.params.get("lastMsgId").asString })

        AppLaunch.click(page, "Not really.")
        AppLaunch.idle(Duration.ofSeconds(2))
        // last takes the newest websocket frame; the typed question was sent earlier, so this
        // frame is the tapped idea.
        assertEquals("Not really.", server.requests.last { it.path == "/ws" }.params.get("content").asString)
    }
}
