package com.example.ai.activity

import android.widget.TextView
import app.chat.SlideChatViewModel
import app.chat3.CharacterRepository
import com.example.ai.model.dto.CreateCharacterModel
import com.example.ai.model.dto.FormData
import com.example.ai.model.dto.UserInfoReqModel
import com.example.ai.model.dto.main.MCharacter
import com.google.firebase.auth.FirebaseAuth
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
import java.time.Duration

// Deleting one's own created character: a tap on its card in the Profile tab's "My characters" grid
// (SlideChatViewModel, from myBotList) asks in a confirm dialog; "Delete" sends userDeleteBot and
// reloads the list, which no longer has it.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateActivityDeleteTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun deletingOnesOwnCharacterTakesItOffTheUsersList() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        val uid = FirebaseAuth.getInstance().uid!!
        val api = GlobalContext.get().get<CharacterRepository>().characterApi
        val mine = runBlocking {
            listOf("Mine", "Keep").map { api.createUserBot(CreateCharacterModel(FormData(emptyMap(), "Female", "Hi", "Intro", it, "Tag"), uid)).body()!!.data!!.botData.botId }
        }
        val vm = GlobalContext.get().get<SlideChatViewModel>()
        vm.loadCharacters()
        AppLaunch.idle(Duration.ofSeconds(2))
        assertEquals(mine.toSet(), vm.selectedCharacter.value.map { (it as MCharacter).botId }.toSet())

        AppLaunch.click(home, "Profile")
        AppLaunch.click(home, "Mine")
        AppLaunch.idle(Duration.ofSeconds(1))
        assertTrue(AppLaunch.screenText(home).contains("Are you sure to delete this character? This operation is irreversible."))
        AppLaunch.click(home, "Delete")
        AppLaunch.idle(Duration.ofSeconds(2))

        assertEquals(mine[0], server.requests.single { it.path == "/api/userDeleteBot" }.params["botId"].asString)
        assertEquals(listOf(mine[1]), vm.selectedCharacter.value.map { (it as MCharacter).botId })
        assertEquals(listOf(mine[1]), runBlocking { api.fetchMyBotList(UserInfoReqModel(uid)).body()!!.data!!.map { it.botId } })
        assertEquals("ok", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString())
    }
}
