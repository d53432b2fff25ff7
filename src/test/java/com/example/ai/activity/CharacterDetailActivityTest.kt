package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Character detail: the page opened through the app's routing (botId as an extra, as the character
// list does) asks the server for the character with getBotData and shows its name.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CharacterDetailActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun showsCharacterFromServer() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        val navigator = GoRouter.getInstance().build("/pages/detail")
        navigator.extras.putString("botId", "server_bot_kai")
        navigator.go()
        val page = AppLaunch.follow(CharacterDetailActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }

        val asked = server.requests.single { it.path.endsWith("/getBotData") }.params
        assertEquals("server_bot_kai", asked.get("botId").asString)
        assertTrue(AppLaunch.screenText(page).contains("Kai"))
    }
}
