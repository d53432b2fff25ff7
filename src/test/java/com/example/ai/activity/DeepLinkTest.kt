/*
 * Builds a browsable VIEW intent for the server's link host with a base64 chat id, resolves it
 * through the package manager as the system would, starts the matched activity and waits for the
 * chat it leads to. The data file is rewritten so that the new user is placed in page group B.
 */
package com.example.ai.activity

import android.content.Intent
import android.net.Uri
import android.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

// Deep links: the app started by a link to its server's host with a base64 chat id (DeepLinkHandler keeps the intent until
// the login, then posts JumpToChatWith) opens that character's chat, for a user of page group B.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeepLinkTest {
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        val data = generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }
        writeText(data.readText().replace("\"userAB\": \"A\"", "\"userAB\": \"B\""))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun linkWithChatIdOpensThatChat() {
        AppLaunch.pointAppAt(server)
        val app = RuntimeEnvironment.getApplication()
        // NO_WRAP keeps the encoded id on one line, so no newline ends up inside the query value.
        val chatId = Base64.encodeToString("server_bot_kai".toByteArray(), Base64.NO_WRAP)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-server.example/open?chatId=$chatId&base64=true"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The link resolves through the manifest's intent filter, as a browser's would.
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        // single also fails if more than one activity claims the link.
        assertEquals(SplashActivity::class.java.name, target)
        // setClassName makes the intent explicit for the resolved activity, and setup takes the
        // activity through create, start and resume.
        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, target)).setup()

        // Sixty seconds leave time for the login to finish before the handler posts the jump to
        // the chat.
        val chat = AppLaunch.follow(ChatActivity::class.java.name, Duration.ofSeconds(60))
        AppLaunch.idle(Duration.ofSeconds(1))
        // The chat is opened with the decoded id, not the base64 form carried in the link.
        assertEquals("server_bot_kai", chat.intent.getStringExtra("botId"))
    }
}
