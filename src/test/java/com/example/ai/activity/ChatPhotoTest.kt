/*
 * Tests the paid photo in Luna's chat. askForPhoto asks her for a photo, unlockWithCoins taps its
 * price, and the tests check the toast, the coins and the server's list of unlocked photos. On
 * success, tapPhoto then opens the gallery on it. The helpers must run in that order on one chat
 * page: the unlock label appears only once the photo's status has loaded, and tapPhoto needs the
 * unlocked badge. ChatPhotoNoCoinsTest repeats the steps with 5 start coins, below the photo's 20.
 */
package com.example.ai.activity

import android.app.Activity
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat3.CharacterRepository
import app.chat3.UserRepository
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.images.GetImageUnlockStatusModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Luna's botId, used to open her chat, to query her unlocked photos and to check the extras of the
 * pages that open.
 */
private const val LUNA = "server_bot_luna"
/**
 * The locked photo's label; whether it shows tells whether the photo is still locked.
 */
private const val UNLOCK = "Unlock with 20 coins"

/**
 * Starts the app on [server], opens Luna's chat by taps and asks her for a photo with the chat's fast
 * photo button ("Photo", app/feedback/ContentLambda kind 4); server-data.json: the photo she sends is
 * photo_luna_3, 20 coins. Returns the chat page, which shows the photo locked with its price.
 */
private fun askForPhoto(server: StandInServer): Activity {
    val chat = openChat(server)
    AppLaunch.click(chat, "Photo")
    // Two seconds for her photo message to arrive and show before the caller looks for it.
    AppLaunch.idle(Duration.ofSeconds(2))
    return chat
}

/**
 * Taps the unlocked photo where it is drawn, as a finger does: the card just before its unlocked badge (the
 * icon described ""), which takes its size from the loaded image.
 */
private fun tapPhoto(chat: Activity) {
    val nodes = AppLaunch.nodes(chat)
    // indexOfFirst gives -1 if no badge is found, and take(-1) then throws, failing the test
    // before any tap.
    val badge = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
    // The photo is the last clickable node before the badge in node order.
    val photo = nodes.take(badge).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInWindow
    assertTrue("The photo is drawn with a size: $photo", photo.width > 0f && photo.height > 0f)
    // Taps the centre of its bounds, so the click lands where a finger would rather than through a
    // semantics action.
    AppLaunch.tapAt(chat, photo.center)
}

/** Taps the coins unlock on the locked photo in the chat, once the photo has loaded its unlock status. */
private fun unlockWithCoins(chat: Activity) {
    // Reading the screen lays the list out, which composes the photo's message; it then fetches its status.
    AppLaunch.screenText(chat)
    // Two seconds for the status fetch, so the unlock label is there to click.
    AppLaunch.idle(Duration.ofSeconds(2))
    AppLaunch.click(chat, UNLOCK)
    // One second for the unlock request and its toast.
    AppLaunch.idle(Duration.ofSeconds(1))
}

/**
 * Fails the test if no one is signed in.
 */
private fun uid() = FirebaseAuth.getInstance().uid!!
/**
 * Reads the coins from the server through the app's UserRepository, so the balance checked is the
 * server's, not a cached one.
 */
private fun balance() = runBlocking { GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(uid())).body()!!.data!!.coins }
/**
 * The text of the latest toast's message view; fails the test if no toast was shown.
 */
private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()

// A locked photo in chat unlocks for its price in coins (payStatus 1) from a tap on its overlay, which
// then leaves the photo; a tap on the photo opens the chat's gallery on it (chat/ui/GalleryImageClick).
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatPhotoTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun lockedPhotoUnlocksForCoins() {
        val chat = askForPhoto(server)

        unlockWithCoins(chat)
        assertEquals("Unlock Success", toast())
        // 100 start coins minus the photo's 20 leaves 80.
        assertEquals(80, balance())
        // buyImageStatus lists the photos the user has unlocked for Luna; only photo_luna_3 must
        // be in it.
        val unlocked = runBlocking {
            GlobalContext.get().get<CharacterRepository>().characterApi.buyImageStatus(GetImageUnlockStatusModel(uid(), LUNA)).body()!!.data!!
        }
        assertEquals(listOf("photo_luna_3"), unlocked)
        AppLaunch.idle(Duration.ofSeconds(2))
        // Once the page has updated, the unlock label must be gone from the photo.
        assertFalse(UNLOCK in AppLaunch.screenText(chat))

        tapPhoto(chat)
        // The gallery must open on Luna, starting at the unlocked photo.
        val gallery = AppLaunch.follow(GalleryActivity::class.java.name)
        assertEquals(LUNA, gallery.intent.getStringExtra("botId"))
        assertTrue(gallery.intent.getStringExtra("startImage")!!.contains("photo_luna_3"))
    }
}

// With fewer coins than the photo costs (payStatus 2), the app says so and opens the recharge page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatPhotoNoCoinsTest {
    /**
     * Serves a copy of the data file whose user starts with 5 coins, less than the photo's 20.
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
        // The same steps as the paid case, now with too few coins.
        unlockWithCoins(askForPhoto(server))

        val recharge = AppLaunch.follow(FloatRechargeActivity::class.java.name)
        assertEquals(LUNA, recharge.intent.getStringExtra("botId"))
        assertEquals("Insufficient Balance", toast())
        // Still 5 coins: the refused unlock takes nothing.
        assertEquals(5, balance())
    }
}
