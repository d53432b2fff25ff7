/*
 * Drives Luna's chat, opened through openChat, to play message voices and make a voice call. It
 * judges by what the server records for /v1/t2a_v2, /ws and the API, by messages read back from
 * Room through stored(), and by files under the cache. Tests that need other limits copy the
 * server data, with one value replaced, into a temp file before the server is built in the field
 * initialiser, so the app sees the change from its first request.
 */
package com.example.ai.activity

import android.Manifest
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import app.data.dao.MessageDaos
import standin.StandInRecognizer
import app.speech.TtsPlayer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import se.warting.billy.flow.BillingProvider
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

/** Luna's messages as the app keeps them in Room. */
private fun stored() = runBlocking { KoinJavaComponent.get<MessageDaos>(MessageDaos::class.java).getMessagesFlow("server_bot_luna").first() }

/**
 * Luna's opening message: it locates the play button beside it and is the text the first TTS
 * request must carry.
 */
private const val GREETING = "Hi, I'm Luna! Seen any good stars lately?"

// Playing a character message's voice: the message's play button asks the TTS service (its stand-in,
// MINIMAX_URL) for its text in the character's voice (voiceObj) with the group id and key of the global
// config; the streamed audio is written to audio/<botId>_<msgId>.mp3 under the cache and handed to Media3.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoicePlaybackTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun playButtonFetchesTtsAndPlaysTheFile() {
        val page = openChat(server)

        // after picks the button that follows the greeting, as each message carries its own.
        AppLaunch.click(page, "🔊", after = GREETING)
        AppLaunch.idle(Duration.ofSeconds(3))

        // single also requires that the greeting was fetched only once.
        val asked = server.requests.single { it.path == "/v1/t2a_v2" }.params
        assertEquals(GREETING, asked["text"].asString)
        assertEquals("female-luna", asked.getAsJsonObject("voice_setting")["voice_id"].asString)
        assertEquals("standin-group-1", asked["GroupId"].asString)
        assertEquals("Bearer standin-tts-key", asked["Authorization"].asString)
        // The file name joins the bot id and the message id, so the greeting is read back from
        // Room for its msgId; single fails if it is stored twice.
        val file = File(page.externalCacheDir, "audio/server_bot_luna_${stored().single { it.content == GREETING }.msgId}.mp3")
        val bytes = file.readBytes()
        // A first byte of 0xFF with the top three bits of the next byte set is an MPEG audio frame
        // sync, so the file holds audio frames rather than an error body.
        assertTrue(bytes.size > 4 && bytes[0] == 0xFF.toByte() && (bytes[1].toInt() and 0xE0) == 0xE0)
        val player = KoinJavaComponent.get<TtsPlayer>(TtsPlayer::class.java).player!!
        // The player's current item is that file's URI, not a stream address.
        assertEquals(file.toURI().toString(), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}

// The VIP gate: past countConfig.free_tts_audio_count plays (here 1), a non-VIP user's tap on a
// message's voice asks for no audio and opens the premium page instead.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceVipGateTest {
    /**
     * The server starts from data that allows one free play.
     */
    private val server = StandInServer(oneFreeTts())

    @After
    fun stop() = server.shutdown()

    @Test
    fun nonVipPastFreeCountIsSentToPremium() {
        val page = openChat(server)
        // This play uses up the one free play.
        AppLaunch.click(page, "🔊", after = GREETING)
        AppLaunch.idle(Duration.ofSeconds(2))
        // The reply to this line gives a second message with a voice button, past the free count.
        AppLaunch.type(page, "Do you like the moon?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        // Read from Room, as the reply's text comes from the server.
        val reply = stored().first { it.senderId == "assistant" }.content

        AppLaunch.click(page, "🔊", after = reply)

        AppLaunch.follow(PremiumActivity::class.java.name)
        // Only the greeting's request is recorded: the gated tap asked for no audio.
        assertEquals(1, server.requests.count { it.path == "/v1/t2a_v2" })
    }
}

/** The stand-in server's data with countConfig.free_tts_audio_count 1. */
private fun oneFreeTts(): File = File.createTempFile("server-data", ".json").apply {
    // Climbs from the working directory through its parents to the first one holding the data
    // file; first throws when none does.
    val data = generateSequence(File("").absoluteFile) { it.parentFile }
        .map { File(it, "stubs/server/standin/server-data.json") }.first { it.exists() }
    deleteOnExit()
    // Needs the exact text "free_tts_audio_count": 3 in the data file and changes only that value
    // to 1.
    writeText(data.readText().replace("\"free_tts_audio_count\": 3", "\"free_tts_audio_count\": 1"))
}

// The VIP side of the voice gate: past countConfig.free_tts_audio_count plays (here 1) the voice button
// opens the premium page; once the user subscribes there (a subscription that Play reports completed,
// the test's own call, reaching buyVip), the same button plays the message's voice.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceVipPlaybackTest {
    private val server = StandInServer(oneFreeTts())

    @After
    fun stop() = server.shutdown()

    @Test
    fun subscribingLiftsTheGate() {
        val page = openChat(server)
        AppLaunch.click(page, "🔊", after = GREETING)
        AppLaunch.idle(Duration.ofSeconds(2))
        AppLaunch.type(page, "Do you like the moon?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        val reply = stored().first { it.senderId == "assistant" }
        AppLaunch.click(page, "🔊", after = reply.content)
        AppLaunch.follow(PremiumActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        // Marked paid before the purchase is delivered, since handling the purchase reaches the
        // server with this token.
        server.markPaid("play-token-vip")
        // Hands Billy's purchases observer a subscription purchase as Play would report it; a
        // purchaseState of 0 reads as purchased, and acknowledged false leaves acknowledging to
        // the app.
        BillingProvider.instance.purchasesObserver.deliverPurchasesForTest(BillingClient.ProductType.SUBS, listOf(
            Purchase("""{"orderId":"GPA.2","productId":"vip_month","purchaseToken":"play-token-vip","purchaseState":0,"acknowledged":false}""", "")
        ))
        AppLaunch.idle(Duration.ofSeconds(3))

        AppLaunch.click(page, "🔊", after = reply.content)
        AppLaunch.idle(Duration.ofSeconds(3))
        // The greeting and then the reply, in that order: the gated tap added no request.
        assertEquals(listOf(GREETING, reply.content), server.requests.filter { it.path == "/v1/t2a_v2" }.map { it.params.get("text").asString })
    }
}

// A voice call: the Call item of the function panel ("More"; BotActionRow, DeferredAction kind 10) with the microphone granted takes a
// free call (consumeCallNum), the call sends callStart and speaks the character's greeting; then the
// sentence the user says (the recognizer stand-in hears it) goes to the server as a callText frame,
// and the character's callText answer is spoken (its sentences fetched from the TTS stream). The page
// shows the running call's time; its end control sends callEnd and the page shows "Call ended". A
// second free call (two a day here) that runs out its minute ends with the call-limit dialog.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VoiceCallTest {
    /**
     * Data with two free calls a day in place of one, so the second call below is free too.
     */
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"normal\": {\"callNum\": 1", "\"normal\": {\"callNum\": 2"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun recognisedSentenceReachesServerAndAnswerIsSpoken() {
        // The call's state animations run without end: frames come on the looper's clock, not at once.
        ShadowChoreographer.setPaused(true)
        // One frame per 16 ms of looper time, so idling moves the animations on step by step.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val page = openChat(server)
        // Granted before Call is tapped, so the call starts with the microphone already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        AppLaunch.click(page, "More")
        AppLaunch.click(page, "Call")
        // Time for the free call to be taken and callStart to be sent.
        AppLaunch.idle(Duration.ofSeconds(8))
        assertEquals("free", server.requests.single { it.path == "/api/consumeCallNum" }.params.get("type").asString)
        assertEquals(listOf("callStart"), server.requests.filter { it.path == "/ws" }.map { it.params.get("msgType").asString })
        // The call's state reads under its controls: it listens, and play or pause speaks the last answer again.
        repeat(10) { if ("Listening..." !in AppLaunch.screenText(page)) AppLaunch.idle(Duration.ofSeconds(1)) }
        assertTrue(AppLaunch.screenText(page).contains("Listening..."))
        AppLaunch.click(page, "Play or pause")
        // After the tap, of the two states only "Click to interrupt" shows.
        assertEquals(listOf("Click to interrupt"), AppLaunch.screenText(page).filter { it == "Listening..." || it == "Click to interrupt" })

        StandInRecognizer.say("Do you like Mars?")
        // The recognizer streams in real time: wait (up to 30 s) until the answer to the sentence is spoken.
        repeat(15) { if (server.requests.none { it.path == "/v1/t2a_v2" && "Do you like Mars?" in it.params.get("text").asString }) AppLaunch.idle(Duration.ofSeconds(10)) }

        val frames = server.requests.filter { it.path == "/ws" }.map { it.params }
        // single requires one callText frame, with the sentence as its content.
        assertEquals("Do you like Mars?", frames.single { it.get("msgType").asString == "callText" }.get("content").asString)
        val spoken = server.requests.filter { it.path == "/v1/t2a_v2" }.map { it.params.get("text").asString }
        // The greeting spoken at call start, and an answer whose text holds the sentence.
        assertTrue(spoken.toString(), spoken.contains("Hi, it's Luna.") && spoken.any { "Do you like Mars?" in it })

        // A local function, so each wait counts the requests recorded so far.
        fun callEnds() = server.requests.count { it.path == "/ws" && it.params.get("msgType").asString == "callEnd" }
        // The running call's time shows as two digits, a colon and two digits.
        assertTrue(AppLaunch.screenText(page).any { Regex("\\d\\d:\\d\\d").matches(it) })
        AppLaunch.click(page, "End call")
        // Up to 25 waits of 2 s, stopping once the first callEnd is recorded.
        repeat(25) { if (callEnds() == 0) AppLaunch.idle(Duration.ofSeconds(2)) }
        assertEquals(1, callEnds())
        assertTrue(AppLaunch.screenText(page).contains("Call ended"))

        // Set before the second call, so Compose records inspector info for modifiers created from
        // here on.
        isDebugInspectorInfoEnabled = true
        AppLaunch.click(page, "Call")
        // The call's minute runs in real time: wait (up to 180 s) until the call has ended.
        repeat(90) { if (callEnds() < 2) AppLaunch.idle(Duration.ofSeconds(10)) }
        // One more second for the limit dialog to show after the second callEnd.
        AppLaunch.idle(Duration.ofSeconds(1))
        val text = AppLaunch.screenText(page)
        assertTrue(text.toString(), text.containsAll(listOf("Get Premium Now", "Unlock Premium and enjoy unlimited call duration!")))
        // The dialog's texts read on the dialog's own background, not over the chat's messages.
        for (label in listOf("Get Premium Now", "Unlock Premium and enjoy unlimited call duration!")) {
            // 4.5:1 is the WCAG AA contrast minimum for normal text, measured between each label's
            // colour and the colour behind it.
            assertTrue(label, contrast(AppLaunch.colourOf(page, label), backgroundBehind(page, label)) > 4.5f)
        }
    }
}
