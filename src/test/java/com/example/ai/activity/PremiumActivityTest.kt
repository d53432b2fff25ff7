/*
 * Tests the subscription page against a StandInServer and the billing library's test hooks.
 * openPremium settles the home screen and reaches PremiumActivity through Profile and its Premium
 * row. The first test checks the listed plans and that no paid flow or buyVip happens without a
 * purchase. The second feeds in a completed Play purchase and expects its token at buyVip and VIP
 * on the Profile head. Product details and purchases are injected through
 * BillingProvider.instance.purchasesObserver, and flowResults records the result of each launched
 * billing flow.
 */
package com.example.ai.activity

import android.app.Activity
import androidx.compose.ui.graphics.luminance
import com.google.firebase.auth.FirebaseAuth
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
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

// Subscription: the premium page opened from the Profile tab's "Premium" row shows the tips of vipPgConfig
// and the plans of getSubList; the subscribe button buys nothing before a plan is chosen; a tap on a
// plan opens Play's subscription screen for its offer, which answers unpaid, so no buyVip reaches the server.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumActivityTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun showsPlansAndUnpaidBuySendsNothing() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        val page = openPremium(home)
        assertTrue(server.requests.any { it.path.endsWith("/getSubList") })
        // containsAll needs every string somewhere on the page; the dollar signs are escaped so
        // Kotlin does not read them as string templates.
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).containsAll(listOf("GET VIP", "Voice replies", "12 month(s)", "+1200 coins", "\$59.99", "\$9.99")))
        // The page is dark: its title and plans are laid out light on it.
        assertTrue(listOf("Premium", "12 month(s)", "\$59.99").all { AppLaunch.colourOf(page, it).luminance() > 0.5f })
        // With no plan chosen, the Subscribe tap must launch no billing flow, so flowResults stays
        // empty.
        AppLaunch.click(page, "Subscribe")
        assertTrue(BillingProvider.instance.flowResults.isEmpty())

        // The test says what Play lists: the yearly plan with one offer; the tap opens Play's
        // subscription screen for it, which answers not OK without a store.
        BillingProvider.instance.purchasesObserver.deliverProductDetailsForTest(listOf(
            """{"productId":"vip_year","type":"subs","title":"vip_year","name":"vip_year","subscriptionOfferDetails":[""" +
                """{"basePlanId":"yearly","offerIdToken":"offer-vip-year","offerTags":[],"pricingPhases":[{"formattedPrice":"$59.99",""" +
                """"priceAmountMicros":59990000,"priceCurrencyCode":"USD","billingPeriod":"P1Y","recurrenceMode":1}]}]}"""
        ))
        AppLaunch.click(page, "\$59.99")
        // Two seconds let the launched flow report its result before flowResults is read.
        AppLaunch.idle(Duration.ofSeconds(2))
        // single() requires exactly one launched flow, the one from the plan tap, since Subscribe
        // added none.
        val flow = BillingProvider.instance.flowResults.single()
        assertTrue(flow.toString(), flow.responseCode != BillingClient.BillingResponseCode.OK)
        assertTrue(server.requests.none { it.path.endsWith("/buyVip") || it.path.endsWith("/buySvip") })
    }
}

// A subscription that Play reports completed (the test's own call) goes to buyVip with its token; the
// server grants the month and the Profile page's head shows the VIP state of vipStatus.
@RunWith(AppRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PremiumPurchaseTest {
    private val server = StandInServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun completedSubscriptionReachesBuyVipAndShows() {
        AppLaunch.pointAppAt(server)
        AppLaunch.launch()
        val home = AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        // The premium page is opened and closed before any purchase arrives, and the Profile head
        // must show no VIP at that point.
        openPremium(home).finish()
        assertTrue(AppLaunch.screenText(home).toString(), "VIP" !in AppLaunch.screenText(home))

        // The same token is marked paid on the server and then delivered as the purchase, so the
        // buyVip call carries a token the server knows.
        server.markPaid("play-token-vip")
        BillingProvider.instance.purchasesObserver.deliverPurchasesForTest(BillingClient.ProductType.SUBS, listOf(
            Purchase("""{"orderId":"GPA.2","productId":"vip_month","purchaseToken":"play-token-vip","purchaseState":0,"acknowledged":false}""", "")
        ))
        AppLaunch.idle(Duration.ofSeconds(3))
        // single() fails unless exactly one buyVip request was made, and its token parameter must
        // equal the delivered purchase token.
        assertEquals("play-token-vip", server.requests.single { it.path.endsWith("/buyVip") }.params["token"].asString)
        // Settles the home screen so the updated vipStatus reaches the Profile head before the
        // check.
        repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
        assertTrue(AppLaunch.screenText(home).toString(), "VIP" in AppLaunch.screenText(home))
    }
}

/** Opens the premium page as a user does: the Profile tab, then its "Premium" row. */
private fun openPremium(home: Activity): Activity {
    // Lets the home screen load before its tabs are tapped.
    repeat(30) { AppLaunch.idle(Duration.ofMillis(100)); AppLaunch.screenText(home) }
    AppLaunch.click(home, "Profile")
    AppLaunch.click(home, "Premium")
    // Three seconds let the page's requests for tips and plans finish before the caller reads the
    // page.
    return AppLaunch.follow(PremiumActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
}
