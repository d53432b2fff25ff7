package com.example.ai.activity

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import se.warting.billy.flow.BillingProvider
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Recharge (/pages/recharge): the coin packs of getGoodsList, each priced by the product details that
// Play lists (no store answers under Robolectric: the test says what Play lists, at the goods' prices).
private fun openRecharge(server: StandInServer): Activity {
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    BillingProvider.instance.purchasesObserver.deliverProductDetailsForTest(
        listOf("coins_100" to 0.99, "coins_500" to 4.99, "coins_first" to 0.99).map { (id, price) ->
            """{"productId":"$id","type":"inapp","title":"$id","name":"$id","oneTimePurchaseOfferDetails":""" +
                """{"formattedPrice":"$$price","priceAmountMicros":${(price * 1e6).toLong()},"priceCurrencyCode":"USD"}}"""
        }
    )
    GoRouter.getInstance().build("/pages/recharge").go()
    return AppLaunch.follow(RechargeActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
}

@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RechargeActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun listsPacksAndTapStartsUnpaidFlow() {
        val page = openRecharge(server)
        assertTrue(server.requests.any { it.path.endsWith("/getGoodsList") })
        val text = AppLaunch.screenText(page)
        assertTrue(text.toString(), text.containsAll(listOf("x100", "\$0.99", "x500", "+50", "\$4.99", "x300", "+300")))

        // The tap opens Play's purchase screen; without a store Play answers not OK and nothing is bought.
        AppLaunch.click(page, "\$4.99")
        AppLaunch.idle(Duration.ofSeconds(2))
        val flow = BillingProvider.instance.flowResults.single()
        assertTrue(flow.toString(), flow.responseCode != BillingClient.BillingResponseCode.OK)
        assertTrue(server.requests.none { it.path.endsWith("/buyCoins") })
        assertTrue(AppLaunch.screenText(page).contains("100"))
    }
}

// A purchase that Play reports completed (the test's own call) goes to buyCoins with its token; the
// server grants the pack, the balance shows it and the wallet lists the purchase.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RechargePurchaseTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun completedPurchaseReachesBuyCoinsAndWallet() {
        val page = openRecharge(server)
        server.markPaid("play-token-500")
        BillingProvider.instance.purchasesObserver.deliverPurchasesForTest(BillingClient.ProductType.INAPP, listOf(
            Purchase("""{"orderId":"GPA.1","productId":"coins_500","purchaseToken":"play-token-500","purchaseState":0,"acknowledged":false}""", "")
        ))
        AppLaunch.idle(Duration.ofSeconds(3))
        assertEquals("play-token-500", server.requests.single { it.path.endsWith("/buyCoins") }.params["token"].asString)
        // 100 at the start, 550 of the pack, 50 of the "Recharge once" task that the app then claims
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).contains("700"))

        GoRouter.getInstance().build("/pages/wallet").go(page)
        val wallet = AppLaunch.follow(WalletActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        assertTrue(AppLaunch.screenText(wallet).containsAll(listOf("+550", "\$4.99  Balance: 650")))
    }
}

// The recharge sheet over a screen (/pages/recharge/float): the same packs, a tap opens Play's unpaid flow.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatRechargeActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun sheetListsPacksAndTapStartsUnpaidFlow() {
        val recharge = openRecharge(server)
        GoRouter.getInstance().build("/pages/recharge/float").withString("from", "chat").go(recharge)
        val sheet = AppLaunch.follow(FloatRechargeActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        assertTrue(AppLaunch.screenText(sheet).containsAll(listOf("Insufficient Balance", "x500", "\$4.99", "x300", "+300")))
        AppLaunch.click(sheet, "\$4.99")
        AppLaunch.idle(Duration.ofSeconds(2))
        assertTrue(BillingProvider.instance.flowResults.single().responseCode != BillingClient.BillingResponseCode.OK)
        assertTrue(server.requests.none { it.path.endsWith("/buyCoins") })
    }
}
