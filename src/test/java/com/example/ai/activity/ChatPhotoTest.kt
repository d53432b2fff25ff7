package com.example.ai.activity

import android.widget.TextView
import app.analytics.ChannelRegistry
import app.chat.CharacterViewModel2
import app.chat.event.OnRequestForImage
import app.chat3.CharacterRepository
import app.chat3.UserRepository
import app.data.dao.MessageDaos
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.images.GetImageUnlockStatusModel
import com.example.ai.model.dto.main.MCharacter
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.wyjson.router.GoRouter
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

private const val LUNA = "server_bot_luna"

/**
 * Starts the app on [server], opens Luna's chat through the router and asks her for a photo as the
 * chat's photo button does (OnRequestForImage); server-data.json: the photo she sends is photo_luna_3,
 * 20 coins. Returns the photo of her image message as the app stored it.
 */
private fun askForPhoto(server: StandInServer): MCharacter.Image {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    GoRouter.getInstance().build("/pages/chat").withString("botId", LUNA).withBoolean("isSelf", false).go()
    AppLaunch.follow(ChatActivity::class.java.name)
    AppLaunch.idle(Duration.ofSeconds(3))
    ChannelRegistry.sendDefault(OnRequestForImage(LUNA))
    AppLaunch.idle(Duration.ofSeconds(2))
    val stored = runBlocking { GlobalContext.get().get<MessageDaos>().getMessagesFlow(LUNA).first() }
    return Gson().fromJson(stored.single { it.senderId == "assistant" && it.msgType == "image" }.content, MCharacter.Image::class.java)
}

/** Taps the photo's coins unlock as the chat's image message does (BotChatNavigationAction kind 0). */
private fun unlockWithCoins(photo: MCharacter.Image) {
    CharacterViewModel2.unlockImage(GlobalContext.get().get(), LUNA, false, photo, false, {}, 16)
    AppLaunch.idle(Duration.ofSeconds(1))
}

private fun uid() = FirebaseAuth.getInstance().uid!!
private fun balance() = runBlocking { GlobalContext.get().get<UserRepository>().userApi.getUserInfo(UserInfoReqModel(uid())).body()!!.data!!.coins }
private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()

// A locked photo in chat unlocks for its price in coins (payStatus 1); a second unlock of the same
// photo is answered "already bought" (payStatus 3) and costs nothing.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatPhotoTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun lockedPhotoUnlocksForCoins() {
        val photo = askForPhoto(server)
        assertEquals("photo_luna_3", photo.generateId)

        unlockWithCoins(photo)
        assertEquals("Unlock Success", toast())
        assertEquals(80, balance())
        val unlocked = runBlocking {
            GlobalContext.get().get<CharacterRepository>().characterApi.buyImageStatus(GetImageUnlockStatusModel(uid(), LUNA)).body()!!.data!!
        }
        assertEquals(listOf("photo_luna_3"), unlocked)

        unlockWithCoins(photo)
        assertEquals("Already unlocked, refreshing", toast())
        assertEquals(80, balance())
    }
}

// With fewer coins than the photo costs (payStatus 2), the app says so and opens the recharge page.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatPhotoNoCoinsTest {
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"startCoins\": 100", "\"startCoins\": 5"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun tooFewCoinsOpensRecharge() {
        unlockWithCoins(askForPhoto(server))

        val recharge = AppLaunch.follow(FloatRechargeActivity::class.java.name)
        assertEquals(LUNA, recharge.intent.getStringExtra("botId"))
        assertEquals("Insufficient Balance", toast())
        assertEquals(5, balance())
    }
}
