package com.example.ai.activity

import app.speech.TtsPlayer
import com.google.firebase.auth.FirebaseAuth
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

// The voice of a character's message, from the start by taps: the Chat tab's card opens Luna's chat, the
// voice button of her greeting asks the TTS service (its stand-in, MINIMAX_URL) for the greeting in
// Luna's voice (voiceObj) with the group id and key of the global config, and the player plays the
// audio that came back in the stream.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceTtsTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun voiceButtonAsksTheTtsServiceInTheCharactersVoice() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        val intro = "Luna runs a small observatory café and loves talking about the sky."
        repeat(30) { if (intro !in AppLaunch.screenText(home)) AppLaunch.idle(Duration.ofMillis(100)) }
        AppLaunch.click(home, intro)
        val page = AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }

        val greeting = "Hi, I'm Luna! Seen any good stars lately?"
        AppLaunch.click(page, "🔊", after = greeting)
        AppLaunch.idle(Duration.ofSeconds(3))

        val asked = server.requests.single { it.path == "/v1/t2a_v2" }.params
        assertEquals(greeting, asked["text"].asString)
        assertEquals("female-luna", asked.getAsJsonObject("voice_setting")["voice_id"].asString)
        assertEquals("standin-group-1", asked["GroupId"].asString)
        assertEquals("Bearer standin-tts-key", asked["Authorization"].asString)
        assertTrue(asked["stream"].asBoolean)
        val played = File(KoinJavaComponent.get<TtsPlayer>(TtsPlayer::class.java).player!!.currentMediaItem!!.localConfiguration!!.uri.path!!)
        val bytes = played.readBytes()
        assertTrue(played.name.startsWith("server_bot_luna_") && bytes.size > 4 && bytes[0] == 0xFF.toByte())
    }
}
