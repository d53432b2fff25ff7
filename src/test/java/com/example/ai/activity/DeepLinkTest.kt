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

// Deep links: the app started by a link with a base64 chat id (DeepLinkHandler keeps the intent until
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
        val chatId = Base64.encodeToString("server_bot_kai".toByteArray(), Base64.NO_WRAP)
        val link = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://example.com/open?chatId=$chatId&base64=true"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()

        val chat = AppLaunch.follow(ChatActivity::class.java.name, Duration.ofSeconds(60))
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals("server_bot_kai", chat.intent.getStringExtra("botId"))
    }
}
