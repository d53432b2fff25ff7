/*
 * Tests sending a chat gift against a StandInServer. sendRose walks the UI from the Chats tab to
 * the gift panel's Send. The tests then compare three things with what the UI did: the requests
 * the server recorded, the coin balance the server reports, and the messages Room stores for Luna.
 * ChatGiftTest checks the paid path and the panel's back navigation on the same open page.
 * ChatGiftNoCoinsTest serves a data file whose user starts with 5 coins. Each class owns its
 * server and shuts it down after its test.
 */
package com.example.ai.activity

import android.app.Activity
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat3.UserRepository
import app.data.dao.MessageDaos
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * Starts the app on [server], opens Luna's chat from the Chats tab and sends her a Rose (10 coins)
 * from the chat's input bar: the panel button ("More"), the gift panel, the Rose, Send.
 */
private fun sendRose(server: StandInServer): Activity {
    // The chat is created on the server, so its row in the Chats tab shows her greeting as its
    // last message, and that text is what gets tapped.
    val page = chatFromChatsTab(server, "server_bot_luna", LUNA_GREETING)
    AppLaunch.click(page, "More")
    AppLaunch.click(page, "Gifts")
    AppLaunch.click(page, "Rose")
    // The after argument ties the click to the Send that comes after the "x1" count, so the gift
    // is sent with a count of one.
    AppLaunch.click(page, "Send", after = "x1")
    // Two seconds let the giveGifts call and the stored message finish before callers read the
    // server's requests and Room.
    AppLaunch.idle(Duration.ofSeconds(2))
    return page
}

/**
 * Asks the server, through the app's own UserRepository and the signed-in Firebase uid, for the
 * current coins; any !! fails the test if no one is signed in or the response carries no data.
 */
private fun balance() = runBlocking {
    GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

// A gift in chat: the server takes its price from the user's coins, and the gift goes into the chat,
// where it shows as its card (the gift's picture and name), not as the message's JSON.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatGiftTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun sendingAGiftTakesItsPrice() {
        val page = sendRose(server)

        // single fails if giveGifts was posted zero times or more than once, so this also checks
        // that one tap sends one gift.
        val sent = server.requests.single { it.path == "/api/giveGifts" }.params
        assertEquals("gift_rose", sent["giftId"].asString)
        // 100 start coins minus the Rose's 10 leaves 90.
        assertEquals(90, balance())
        // first() takes the flow's current snapshot of Luna's messages from Room.
        val stored = runBlocking { GlobalContext.get().get<MessageDaos>().getMessagesFlow("server_bot_luna").first() }
        val gift = stored.single { it.senderId == "user" && it.msgType == "gifts" }
        // The stored JSON content is the failure message, so a mismatch shows what was actually
        // stored.
        assertTrue(gift.content, gift.content.contains("Rose"))
        // With the gift panel still open, the message list keeps its height and the gift's card shows in it.
        AppLaunch.scrollTo(page, "${gift.msgId}_${gift.indexId}")
        // The card shows as "[Rose]", and no visible text may contain the raw JSON content.
        val text = AppLaunch.screenText(page)
        assertTrue(text.toString(), "[Rose]" in text && text.none { gift.content in it })
        // The message list is the node carrying IndexForKey, which a lazy list exposes for its
        // keys; its window bounds frame the card check.
        val list = AppLaunch.nodes(page).first { SemanticsProperties.IndexForKey in it.config }.boundsInWindow
        val card = AppLaunch.nodes(page).first { "Rose" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
        // The card must have height and lie wholly inside the list's bounds, and the open panel's
        // Send must still be on screen.
        assertTrue("$card in $list", "Send" in text && card.height > 0f && card.top >= list.top && card.bottom <= list.bottom)

        // The panel's back arrow goes back from the gifts to the function panel, a system back closes
        // that; the chat page stays.
        AppLaunch.click(page, "back")
        // The back arrow leaves the gift panel, so Send is gone, while the function panel's Gifts
        // entry shows again.
        assertTrue(AppLaunch.screenText(page).toString(), "Send" !in AppLaunch.screenText(page) && "Gifts" in AppLaunch.screenText(page))
        (page as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Half a second lets the system back reach the panel before the check.
        AppLaunch.idle(Duration.ofMillis(500))
        // isFinishing stays false, so the system back was taken by the panel and did not close the
        // chat page.
        assertTrue(AppLaunch.screenText(page).toString(), "Gifts" !in AppLaunch.screenText(page) && !page.isFinishing)
    }
}

// With fewer coins than the gift costs, nothing is taken, the app says so and opens the recharge page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatGiftNoCoinsTest {
    /**
     * Copies the server's data file into a temp file with startCoins lowered from 100 to 5, below
     * the Rose's 10. The search walks up from the working directory to the first ancestor that
     * holds the stubs path; first throws if none does.
     */
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"startCoins\": 100", "\"startCoins\": 5"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun tooFewCoinsOpensRecharge() {
        sendRose(server)

        // The recharge page must open for Luna's chat, carrying her botId.
        val recharge = AppLaunch.follow(FloatRechargeActivity::class.java.name)
        assertEquals("server_bot_luna", recharge.intent.getStringExtra("botId"))
        assertEquals("Insufficient Balance", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString())
        // Still 5 coins: the refused gift takes nothing.
        assertEquals(5, balance())
    }
}
