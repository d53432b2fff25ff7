/*
 * Tests the chat unlock page that opens once the day's free messages are used up. serverWith()
 * rewrites a copy of server-data.json so users get zero free messages and a chosen number of
 * coins. openUnlockPage() sends one message to reach FloatUnlockActivity. coins() and toast() read
 * the outcome back from the server and the last toast. The three test classes cover paying coins,
 * having too few coins and watching a rewarded ad.
 */
package com.example.ai.activity

import android.app.Activity
import android.widget.TextView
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
import com.google.android.gms.ads.rewarded.RewardedAd
import app.chat3.UserRepository
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.io.File
import java.time.Duration

/** A server whose users have no free messages a day and start with [coins] coins. */
private fun serverWith(coins: Int) = StandInServer(File.createTempFile("server-data", ".json").apply {
    // The temporary copy is deleted when the JVM exits.
    deleteOnExit()
    // With freeChats at 0, the very first message typed is already over quota; the replacements
    // only take effect if the file holds exactly these texts.
    writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
        .first { it.exists() }.readText().replace("\"freeChats\": 20", "\"freeChats\": 0").replace("\"startCoins\": 100", "\"startCoins\": $coins"))
})

/** Starts the app, opens Luna's chat by taps, sends a message over the used-up quota and follows to the unlock page. */
private fun openUnlockPage(server: StandInServer): Pair<ChatActivity, Activity> {
    val chat = openChat(server)
    AppLaunch.type(chat, "Hello there", submit = true)
    // The chat is returned too, because the coin test types into it again after the page closes.
    return chat to AppLaunch.follow(FloatUnlockActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
}

private fun coins() = runBlocking {
    // Asks the server for the signed-in user's balance through the app's Koin-held UserRepository;
    // each !! fails the test at once on a missing uid, body or data.
    GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

/**
 * The latest Robolectric toast's message text; with no toast shown, getLatestToast gives null and
 * the call throws.
 */
private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()

// The unlock page of a used-up day's chats (/pages/unlock/float, type chat), the first commit's unlock
// panel: Premium Unlimited, the ad unlock with the ad unlocks left today, and paying coins, which buys
// messages (priceConfig.chat: 10 coins for 10), closes the page, and the next message gets its reply.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatUnlockTest {
    private val server = serverWith(100)

    @After
    fun stop() = server.shutdown()

    @Test
    fun payingCoinsUnlocksTheChat() {
        val (chat, unlock) = openUnlockPage(server)
        val text = AppLaunch.screenText(unlock)
        // The page must show the premium, ad and coin options with their labels before anything is
        // tapped.
        assertTrue(text.toString(), text.containsAll(listOf("Premium Unlimited", "AD Unlock", "10 message", "GET 3", "10 Unlock", "GET 10")))

        AppLaunch.click(unlock, "10 Unlock")
        AppLaunch.idle(Duration.ofSeconds(1))
        // single() fails unless exactly one buyChatNum request went out, and its buyType must be
        // coins.
        assertEquals("coins", server.requests.single { it.path == "/api/buyChatNum" }.params["buyType"].asString)
        // 100 starting coins minus the 10-coin price leaves 90.
        assertEquals(90, coins())
        assertEquals("Unlock Success", toast())
        assertTrue(unlock.isFinishing)

        AppLaunch.type(chat, "Are you there?", submit = true)
        AppLaunch.idle(Duration.ofSeconds(2))
        // Takes the first list the message flow emits for that bot from the app's own database.
        val stored = runBlocking { GlobalContext.get().get<MessageDaos>().getMessagesFlow("server_bot_luna").first() }
        // A stored assistant message containing the new text shows the message after the unlock
        // got its reply.
        assertTrue(stored.any { it.senderId == "assistant" && it.content.contains("Are you there?") })
    }
}

// With fewer coins than the unlock costs, the server answers payStatus 3: the app says so, takes no
// coins, keeps the page open and offers the recharge page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatUnlockNoCoinsTest {
    /**
     * Five coins is below the 10-coin price.
     */
    private val server = serverWith(5)

    @After
    fun stop() = server.shutdown()

    @Test
    fun tooFewCoinsSaysSoAndOffersRecharge() {
        val (_, unlock) = openUnlockPage(server)

        AppLaunch.click(unlock, "10 Unlock")
        // The recharge page opening is itself one of the checks.
        AppLaunch.follow(FloatRechargeActivity::class.java.name)
        assertEquals("Insufficient Balance", toast())
        // The balance stays at the starting 5.
        assertEquals(5, coins())
        assertTrue(!unlock.isFinishing)
    }
}

// The page's ad unlock: only when the user watches the rewarded ad to its end (this test says so) does
// the server count one of the day's ad unlocks (buyChatNum advt); the page closes and the chat goes on.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatUnlockAdTest {
    private val server = serverWith(100)

    @After
    fun stop() = server.shutdown()

    @Test
    fun watchedAdUnlocksTheChat() {
        val (_, unlock) = openUnlockPage(server)

        // Arms RewardedAd so the next ad counts as watched to its end; this must happen before the
        // tap.
        RewardedAd.userWatchesNextAdToEnd(1, "chat")
        AppLaunch.click(unlock, "AD Unlock")
        AppLaunch.idle(Duration.ofSeconds(2))
        assertEquals("advt", server.requests.single { it.path == "/api/buyChatNum" }.params["buyType"].asString)
        assertTrue(unlock.isFinishing)
        // The balance stays at the starting 100.
        assertEquals(100, coins())
        // The page's own state holds an ad-unlock count of 2 after this unlock.
        assertEquals(2, FloatUnlockActivity.getState(unlock as FloatUnlockActivity).unlockCount.intValue)
    }
}
