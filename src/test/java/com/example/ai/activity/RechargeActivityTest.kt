/*
 * Tests the coin shop: the recharge page, the wallet, the first-purchase event and the float
 * recharge sheet, each against its own StandInServer. playListsThePacks injects Play's product
 * details for three packs, openRecharge signs in and reaches RechargeActivity through Profile,
 * Tasks and the Recharge once task, and settle lets loads run between steps. A paid flow is
 * simulated by marking a token paid on the server and then delivering a completed Purchase with
 * that token. Unpaid flows are read from BillingProvider.instance.flowResults.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.graphics.luminance
import app.analytics.EventTracker
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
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
import java.io.File
import java.time.Duration

/** The test says what Play lists: the coin packs at the goods' prices (no store answers under Robolectric). */
private fun playListsThePacks() = BillingProvider.instance.purchasesObserver.deliverProductDetailsForTest(
    listOf("coins_100" to 0.99, "coins_500" to 4.99, "coins_first" to 0.99).map { (id, price) ->
        """{"productId":"$id","type":"inapp","title":"$id","name":"$id","oneTimePurchaseOfferDetails":""" +
            """{"formattedPrice":"$$price","priceAmountMicros":${(price * 1e6).toLong()},"priceCurrencyCode":"USD"}}"""
    }
)

/** Lets loads run, laying the screen out between steps. */
private fun settle(activity: Activity) = repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(activity) }

/** Home, then the recharge page as a user opens it: Profile, Tasks, the "Recharge once" task's "Go". */
private fun openRecharge(server: StandInServer): Pair<Activity, Activity> {
    // Must come before launch so that the app's first requests go to this server.
    AppLaunch.pointAppAt(server)
    AppLaunch.launch()
    val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
    // Details are delivered before the recharge page opens so its rows can be priced;
    // priceAmountMicros is price × 1,000,000, so 4.99 gives 4990000.
    playListsThePacks()
    settle(home)
    AppLaunch.click(home, "Profile")
    AppLaunch.click(home, "Tasks")
    val tasks = AppLaunch.follow(TasksActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(1)) }
    // after picks the Go that follows the Recharge once (0/1) label.
    AppLaunch.click(tasks, "Go", after = "Recharge once (0/1)")
    tasks.finish()
    // Returns home first and the settled recharge page second, the order in which callers
    // destructure the pair.
    return home to AppLaunch.follow(RechargeActivity::class.java.name).also { settle(it) }
}

// Recharge: the coin packs of getGoodsList in the top-up rows, each priced by Play's details; the first
// is selected, a tap selects another, and the Recharge button opens Play's purchase screen for it, which
// answers unpaid, so nothing is bought.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RechargeActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun listsPacksAndRechargeStartsUnpaidFlow() {
        val (_, page) = openRecharge(server)
        assertTrue(server.requests.any { it.path.endsWith("/getGoodsList") })
        val text = AppLaunch.screenText(page)
        // The last 100 is the starting balance; the other strings are pack amounts, bonuses and
        // the prices injected above.
        assertTrue(text.toString(), text.containsAll(listOf("x100", "\$0.99", "x500", "+50", "\$4.99", "x300", "+300", "100")))
        // The page is dark: its title, a pack's amount and price and the balance are laid out light on it.
        assertTrue(listOf("Recharge", "x100", "\$0.99", "100").all { AppLaunch.colourOf(page, it).luminance() > 0.5f })

        // Selects the 4.99 pack, so Recharge buys that pack rather than the first one, which is
        // selected by default.
        AppLaunch.click(page, "\$4.99")
        AppLaunch.click(page, "Recharge")
        AppLaunch.idle(Duration.ofSeconds(2))
        // Exactly one flow, the one from the Recharge tap, must have launched, and without a store
        // it returns a non-OK code.
        val flow = BillingProvider.instance.flowResults.single()
        assertTrue(flow.toString(), flow.responseCode != BillingClient.BillingResponseCode.OK)
        assertTrue(server.requests.none { it.path.endsWith("/buyCoins") })
    }
}

// The wallet: a purchase that Play reports completed (the test's own call) goes to buyCoins with its token;
// the server grants the pack, the recharge page's balance shows it, and the wallet (the Profile tab's
// "Wallet" row) shows the user's balance and lists the purchase with the coins it added and the balance
// after it.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WalletActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun completedPurchaseReachesBuyCoinsAndWallet() {
        // The purchase is delivered while the recharge page is open, so its balance can be read
        // afterwards.
        val (home, page) = openRecharge(server)
        // The token is marked paid before the same token is delivered, so buyCoins carries a token
        // the server knows.
        server.markPaid("play-token-500")
        BillingProvider.instance.purchasesObserver.deliverPurchasesForTest(BillingClient.ProductType.INAPP, listOf(
            Purchase("""{"orderId":"GPA.1","productId":"coins_500","purchaseToken":"play-token-500","purchaseState":0,"acknowledged":false}""", "")
        ))
        AppLaunch.idle(Duration.ofSeconds(3))
        // single() fails unless exactly one buyCoins request was made, and that request must carry
        // the delivered token.
        assertEquals("play-token-500", server.requests.single { it.path.endsWith("/buyCoins") }.params["token"].asString)
        // 100 at the start, 550 of the pack, 50 of the "Recharge once" task that the app then claims
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).contains("700"))

        page.finish()
        // Home is settled again so the new balance has loaded before Wallet is tapped.
        settle(home)
        AppLaunch.click(home, "Wallet")
        val wallet = AppLaunch.follow(WalletActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(2)) }
        // The history row shows the pack's 550 coins and the balance after it, 100 + 550 = 650;
        // the task's 50 comes later and makes the 700 balance.
        assertTrue(AppLaunch.screenText(wallet).toString(), AppLaunch.screenText(wallet).containsAll(listOf("My Balance", "700", "+550", "\$4.99  Balance: 650")))
        // getBuyDetail must be called exactly once, for the signed-in Firebase uid.
        assertEquals(FirebaseAuth.getInstance().uid, server.requests.single { it.path == "/api/getBuyDetail" }.params["uid"].asString)
    }
}

// A first purchase is reported with its revenue and the ISO 4217 code of its currency ("USD").
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RechargeRevenueTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun firstPurchaseIsReportedInUsd() {
        openRecharge(server)
        // The app's analytics collector starts with the first event it tracks (EventTracker); start it now.
        EventTracker.launch { }
        server.markPaid("play-token-500")
        BillingProvider.instance.purchasesObserver.deliverPurchasesForTest(BillingClient.ProductType.INAPP, listOf(
            Purchase("""{"orderId":"GPA.1","productId":"coins_500","purchaseToken":"play-token-500","purchaseState":0,"acknowledged":false}""", "")
        ))
        AppLaunch.idle(Duration.ofSeconds(3))
        // single() picks the one logUserEvent whose data has eventName firstRecharge, and fails if
        // there are none or several.
        val first = server.requests.single { it.path == "/api/logUserEvent" && it.params["data"].asJsonObject["eventName"].asString == "firstRecharge" }
        // af_currency must be the currency code of the injected product details, USD.
        assertEquals(first.toString(), "USD", first.params["data"].asJsonObject["af_currency"].asString)
    }
}

// The recharge sheet (/pages/recharge/float) opens where a purchase needs more coins than the user has: a
// gift in Luna's chat (Discover, Luna; the input bar's "More", "Gifts", the Rose, Send) with 5 coins. It
// lists the packs, and a tap opens Play's unpaid flow.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FloatRechargeActivityTest {
    /**
     * startCoins drops from 100 to 5, too few for the Rose, so sending it opens the sheet.
     */
    private val server = StandInServer(File.createTempFile("server-data", ".json").apply {
        deleteOnExit()
        writeText(generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/server/standin/server-data.json") }
            .first { it.exists() }.readText().replace("\"startCoins\": 100", "\"startCoins\": 5"))
    })

    @After
    fun stop() = server.shutdown()

    @Test
    fun sheetListsPacksAndTapStartsUnpaidFlow() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // Details go in before the chat is opened so the sheet can price its packs.
        playListsThePacks()
        settle(home)
        AppLaunch.click(home, "Discover")
        settle(home)
        AppLaunch.click(home, "Luna")
        val chat = AppLaunch.follow(ChatActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        AppLaunch.click(chat, "More")
        AppLaunch.click(chat, "Gifts")
        AppLaunch.click(chat, "Rose")
        // after picks the Send that follows the x1 count.
        AppLaunch.click(chat, "Send", after = "x1")
        val sheet = AppLaunch.follow(FloatRechargeActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        assertTrue(AppLaunch.screenText(sheet).toString(), AppLaunch.screenText(sheet).containsAll(listOf("Insufficient Balance", "x500", "\$4.99", "x300", "+300")))
        AppLaunch.click(sheet, "\$4.99")
        AppLaunch.idle(Duration.ofSeconds(2))
        // The sheet's tap launches exactly one flow, it ends non-OK, and no buyCoins request
        // follows.
        assertTrue(BillingProvider.instance.flowResults.single().responseCode != BillingClient.BillingResponseCode.OK)
        assertTrue(server.requests.none { it.path.endsWith("/buyCoins") })
    }
}
