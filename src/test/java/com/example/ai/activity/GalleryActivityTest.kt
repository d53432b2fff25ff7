/*
 * Tests unlocking a character's paid photo in GalleryActivity. openLockedPhoto() makes the chat
 * receive two photos, clicks one through Compose semantics to open the gallery, and swipes to the
 * locked photo. One test pays 20 coins and checks the balance and the lock. The other shows that
 * only an ad watched to its end sends buyBotImg.
 */
package com.example.ai.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.api.UserApi
import com.example.ai.model.dto.UserInfoReqModel
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

private fun coins() = runBlocking {
    // Reads the balance from the server through the Koin-held UserApi for the signed-in uid.
    get<UserApi>(UserApi::class.java).getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

/**
 * Opens Luna's gallery at her paid photo by taps: her chat (Discover, Luna), the chat's Photo button
 * twice (server-data.json: she sends the paid photo_luna_3, then the free photo_luna_2), a tap on the
 * free photo, which opens the gallery of her photos on it, and a swipe to the next, the paid one.
 */
private fun openLockedPhoto(server: StandInServer): Activity {
    val chat = openChat(server)
    // Each tap is followed by two idle seconds, so the two photo messages arrive one after the
    // other.
    repeat(2) { AppLaunch.click(chat, "Photo"); AppLaunch.idle(Duration.ofSeconds(2)) }
    // Reading the screen lays the list out, which composes the photos' messages; they then fetch their status.
    AppLaunch.screenText(chat)
    AppLaunch.idle(Duration.ofSeconds(2))
    // The newest message's photo: in the message list (newest first), the clickable after her picture.
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    // Takes the first semantics node in the chat window's Compose roots that offers ScrollToIndex,
    // which is the message list.
    val list = views(chat.window.decorView).filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
    // Calls the node's click action directly, so the photo needs no text label to be found.
    all(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1].config[SemanticsActions.OnClick].action!!.invoke()
    val gallery = AppLaunch.follow(GalleryActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
    // Exactly one counter text, reading 1/2, so the gallery opened on the first of two photos.
    assertEquals(listOf("1/2"), AppLaunch.screenText(gallery).filter { it.contains("/") })
    // A -300 swipe from the window's centre moves to the next photo.
    AppLaunch.swipeAt(gallery, Offset(gallery.window.decorView.width / 2f, gallery.window.decorView.height / 2f), -300f)
    return gallery.also { AppLaunch.idle(Duration.ofSeconds(1)) }
}

/**
 * The lock button's label, used both to click it and to check that it is gone.
 */
private const val UNLOCK = "Unlock with 20 coins"

// A character's gallery (/pages/gallery), opened from a chat photo: her paid photo is locked
// (buyImgStatus) until the user unlocks it by coins (buyBotImg), which the server takes from the
// user's coins; then the lock is gone.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalleryActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLockedImageUnlocksByCoins() {
        val gallery = openLockedPhoto(server)
        // "2/2" confirms the second, locked photo is shown together with its unlock button.
        assertTrue(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).containsAll(listOf("2/2", UNLOCK)))

        AppLaunch.click(gallery, UNLOCK)
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals("photo_luna_3", server.requests.single { it.path == "/api/buyBotImg" }.params["imgId"].asString)
        // 100 starting coins minus the 20-coin price leaves 80.
        assertEquals(80, coins())
        assertFalse(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).contains(UNLOCK))
    }
}

// Unlocking by a rewarded ad: an ad closed before its end unlocks nothing; one watched to the end
// unlocks the photo (buyBotImg as an ad unlock) and costs no coins.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalleryAdUnlockTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun onlyAnAdWatchedToTheEndUnlocks() {
        val gallery = openLockedPhoto(server)
        AppLaunch.click(gallery, "Watch an ad to unlock")
        AppLaunch.idle(Duration.ofSeconds(1))
        // Without arming, the ad ends early: no buyBotImg is sent and the lock stays.
        assertEquals(0, server.requests.count { it.path == "/api/buyBotImg" })
        assertTrue(AppLaunch.screenText(gallery).contains(UNLOCK))

        RewardedAd.userWatchesNextAdToEnd(1, "unlock")
        AppLaunch.click(gallery, "Watch an ad to unlock")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals(1, server.requests.count { it.path == "/api/buyBotImg" })
        assertFalse(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).contains(UNLOCK))
        // The ad unlock leaves the starting 100 coins untouched.
        assertEquals(100, coins())
    }
}
