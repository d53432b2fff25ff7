package com.example.ai.activity

import app.chat3.PurchaseHolder
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// The wallet (/pages/wallet): its view model loads the user's purchases from getBuyDetail and each row
// shows the coins it added and the balance after it.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WalletActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun walletShowsPurchasesWithBalance() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }

        // No Play purchase is made here (the billing stand-in answers unpaid): the app's purchase
        // repository sends a token the server has not verified, which is refused and adds nothing,
        // then one that this test marks as paid on the server.
        val purchases = KoinJavaComponent.get<PurchaseHolder>(PurchaseHolder::class.java)
        assertFalse(runBlocking { purchases.consumePurchase(false, "unpaid-token", "coins_100") }.isSuccessful)
        server.markPaid("paid-token")
        assertTrue(runBlocking { purchases.consumePurchase(false, "paid-token", "coins_100") }.body()!!.success)

        GoRouter.getInstance().build("/pages/wallet").go(home)
        val wallet = AppLaunch.follow(WalletActivity::class.java.name)
        AppLaunch.idle(Duration.ofSeconds(2))

        val text = AppLaunch.screenText(wallet)
        assertEquals(text.toString(), 1, text.count { it == "+100" })
        assertTrue(text.toString(), text.any { it.endsWith("Balance: 200") })
        assertEquals(FirebaseAuth.getInstance().uid, server.requests.single { it.path == "/api/getBuyDetail" }.params["uid"].asString)
    }
}
