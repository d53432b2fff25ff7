package com.example.ai.activity

import android.app.Activity
import app.api.UserApi
import app.character.ui.CharacterImageAction
import app.chat3.CharacterRepository
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.main.MCharacter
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
    get<UserApi>(UserApi::class.java).getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

/**
 * Starts the app and opens Luna's gallery at her paid photo, as a tap on the photo does. No screen
 * shows her photo grid yet: the "Gallery" tab (app/feedback/CharacterTabContent) lost its holder, the
 * detail page's body, so the test makes the photo's tap (CharacterItemContent kind 3) itself.
 */
private fun openLockedPhoto(server: StandInServer): Triple<MCharacter, MCharacter.Image, Activity> {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    val luna = runBlocking {
        get<CharacterRepository>(CharacterRepository::class.java).characterApi
            .fetchBotData("server_bot_luna", FirebaseAuth.getInstance().uid!!, null).body()!!.data!!
    }
    val paid = luna.photoList.first { it.imgType == "paid" }
    CharacterImageAction(luna, paid).invoke()
    return Triple(luna, paid, AppLaunch.follow(GalleryActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) })
}

// A character's gallery (/pages/gallery), opened at a paid photo as a tap on the photo does: the photo
// is locked (buyImgStatus) until the user unlocks it by coins (buyBotImg), which the server takes from
// the user's coins; then the lock is gone.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalleryActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aLockedImageUnlocksByCoins() {
        val (luna, paid, gallery) = openLockedPhoto(server)
        val unlock = "Unlock with ${paid.imgPrice} coins"
        assertTrue(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).contains(unlock))

        val before = coins()
        AppLaunch.click(gallery, unlock)
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals(paid.generateId, server.requests.single { it.path == "/api/buyBotImg" }.params["imgId"].asString)
        assertEquals(before - paid.imgPrice, coins())
        assertFalse(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).contains(unlock))

        // Opened again, the gallery learns from buyImgStatus that the photo is the user's.
        CharacterImageAction(luna, paid).invoke()
        val again = AppLaunch.follow(GalleryActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        assertTrue(server.requests.count { it.path == "/api/buyImgStatus" } >= 2)
        assertFalse(AppLaunch.screenText(again).toString(), AppLaunch.screenText(again).contains(unlock))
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
        val (_, paid, gallery) = openLockedPhoto(server)
        val unlock = "Unlock with ${paid.imgPrice} coins"
        val before = coins()
        AppLaunch.click(gallery, "Watch an ad to unlock")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals(0, server.requests.count { it.path == "/api/buyBotImg" })
        assertTrue(AppLaunch.screenText(gallery).contains(unlock))

        RewardedAd.userWatchesNextAdToEnd(1, "unlock")
        AppLaunch.click(gallery, "Watch an ad to unlock")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertEquals(1, server.requests.count { it.path == "/api/buyBotImg" })
        assertFalse(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).contains(unlock))
        assertEquals(before, coins())
    }
}
