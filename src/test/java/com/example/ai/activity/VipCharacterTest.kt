package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// A VIP-only character (server-data.json: Aria, botIsVip) found by search: its result asks the router
// for the chat with needCheckVip, and for a user without VIP the VipCheckInterceptor opens the premium
// page (recommend=true) instead of the chat.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VipCharacterTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun vipOnlyCharacterAsksForVip() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        GoRouter.getInstance().build("/pages/search").go(home)
        val search = AppLaunch.follow(SearchActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(1))
        AppLaunch.type(search, "aria", submit = true)

        AppLaunch.click(search, "Aria")
        AppLaunch.idle(Duration.ofSeconds(2))
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals(listOf(PremiumActivity::class.java.name), started.map { it.component!!.className })
        assertTrue(started.single().getBooleanExtra("recommend", false))
    }
}
