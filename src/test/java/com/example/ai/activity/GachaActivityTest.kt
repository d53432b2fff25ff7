/*
 * Tests the gacha page, reached from a chat's top bar, against the default server data. coins()
 * reads the balance from the server through the Koin-held UserApi. openGacha() opens the page and
 * lets it load for two seconds. One test draws ten cards and follows them to the result, reward
 * and gallery pages. The other draws until the balance is below the price and checks the refusal.
 */
package com.example.ai.activity

import android.app.Activity
import android.widget.TextView
import androidx.compose.ui.graphics.luminance
import app.api.UserApi
import com.example.ai.model.dto.UserInfoReqModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

private fun coins() = runBlocking {
    // Same read as the other files' coins(), but it fetches UserApi from Koin directly.
    KoinJavaComponent.get<UserApi>(UserApi::class.java).getUserInfo(UserInfoReqModel(FirebaseAuth.getInstance().uid!!)).body()!!.data!!.coins
}

/** Opens Nova's gacha page by taps: Discover, Adventure, Nova, her chat's top-bar gacha icon. */
private fun openGacha(server: StandInServer): Activity {
    // openChat is given the character's name and class id, and the chat's "Gacha" control is
    // tapped.
    AppLaunch.click(openChat(server, "Nova", "class_adventure"), "Gacha")
    return AppLaunch.follow(GachaActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
}

// A ten-card draw on Nova's gacha page: slotsBotCard takes its price from the user's coins on the server,
// the result page (/pages/gacha/result) shows the ten cards, and the user's reward page then holds them.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GachaActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aDrawSpendsCoinsAndTheCardsAreKept() {
        val gacha = openGacha(server)
        assertEquals("bot_nova", gacha.intent.getStringExtra("botId"))
        // The page is dark: its title is laid out light on it.
        assertTrue(AppLaunch.colourOf(gacha, "Wishing Well Card Draw").luminance() > 0.5f)
        val before = coins()
        // Counts getUserCardList requests before the draw, so a reload after it shows as a larger
        // count.
        val userCardLists = server.requests.count { it.path == "/api/getUserCardList" }
        AppLaunch.click(gacha, "x10 · 90")
        val result = AppLaunch.follow(GachaResultActivity::class.java.name)
        // The balance must drop by exactly the 90 on the button's label.
        assertEquals(before - 90, coins())
        assertTrue(AppLaunch.screenText(result).toString(), AppLaunch.screenText(result).contains("Gacha result: 10 card(s)"))
        // The draw's event makes the app reload the user's own cards.
        assertTrue(server.requests.count { it.path == "/api/getUserCardList" } > userCardLists)

        // "My cards" (/pages/gacha/reward) shows how many of each card the user now holds.
        AppLaunch.click(gacha, "My cards")
        val reward = AppLaunch.follow(GachaRewardActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        // Keeps only count labels such as "x3".
        val held = AppLaunch.screenText(reward).filter { it.matches(Regex("x\\d+")) }
        // Drops the "x" and sums the counts: ten drawn cards must add up to 10 held, with the
        // failure message listing them.
        assertEquals(held.toString(), 10, held.sumOf { it.drop(1).toInt() })
        // A card opens the gallery of the cards won (/pages/gacha/gallery).
        AppLaunch.click(reward, "x" + held.first { it != "x0" }.drop(1))
        val gallery = AppLaunch.follow(GachaRewardGalleryActivity::class.java.name)
        // x followed by 1 to 9 matches a count of one or more.
        assertTrue(AppLaunch.screenText(gallery).toString(), AppLaunch.screenText(gallery).any { it.contains(Regex("x[1-9]")) })
    }
}

// With fewer coins than the draw costs, slotsBotCard answers payStatus 3: the page says so, opens the
// recharge page and no result; the coins stay.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GachaNoCoinsTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun tooFewCoinsIsToldAndDrawsNothing() {
        val gacha = openGacha(server)
        AppLaunch.click(gacha, "x10 · 90")
        AppLaunch.follow(GachaResultActivity::class.java.name)
        val left = coins()
        // The first draw must succeed and leave fewer than 90 coins, so the second one is short of
        // the price.
        assertTrue(left < 90)

        AppLaunch.click(gacha, "x10 · 90")
        AppLaunch.follow(FloatRechargeActivity::class.java.name)
        // Two slotsBotCard requests: the second was sent and refused, not blocked in the app.
        assertEquals(2, server.requests.count { it.path == "/api/slotsBotCard" })
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)?.text.toString()
        assertEquals("Insufficient Balance", toast)
        // The refused draw takes no coins.
        assertEquals(left, coins())
    }
}
