package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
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

// Subscription: the premium page opened through the app's routing shows the plans of getSubList;
// a tap opens Play's subscription screen for the plan's offer, which answers unpaid, so no buyVip reaches the server.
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
        AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        GoRouter.getInstance().build("/pages/premium").go()
        val page = AppLaunch.follow(PremiumActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        assertTrue(server.requests.any { it.path.endsWith("/getSubList") })
        assertTrue(AppLaunch.screenText(page).containsAll(listOf("12 month(s)", "+1200 coins", "\$59.99", "\$9.99")))

        // The test says what Play lists: the yearly plan with one offer; the tap opens Play's
        // subscription screen for it, which answers not OK without a store.
        BillingProvider.instance.purchasesObserver.deliverProductDetailsForTest(listOf(
            """{"productId":"vip_year","type":"subs","title":"vip_year","name":"vip_year","subscriptionOfferDetails":[""" +
                """{"basePlanId":"yearly","offerIdToken":"offer-vip-year","offerTags":[],"pricingPhases":[{"formattedPrice":"$59.99",""" +
                """"priceAmountMicros":59990000,"priceCurrencyCode":"USD","billingPeriod":"P1Y","recurrenceMode":1}]}]}"""
        ))
        AppLaunch.click(page, "\$59.99")
        AppLaunch.idle(Duration.ofSeconds(2))
        val flow = BillingProvider.instance.flowResults.single()
        assertTrue(flow.toString(), flow.responseCode != BillingClient.BillingResponseCode.OK)
        assertTrue(server.requests.none { it.path.endsWith("/buyVip") || it.path.endsWith("/buySvip") })
    }
}

// A subscription that Play reports completed (the test's own call) goes to buyVip with its token; the
// server grants the month and the premium page shows the VIP state of vipStatus.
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
        AppLaunch.follow(MainActivity::class.java.name) { FirebaseAuth.getInstance().uid != null }
        GoRouter.getInstance().build("/pages/premium").go()
        val page = AppLaunch.follow(PremiumActivity::class.java.name).also { AppLaunch.idle(Duration.ofSeconds(3)) }
        assertTrue(AppLaunch.screenText(page).none { it.startsWith("Premium active") })

        server.markPaid("play-token-vip")
        BillingProvider.instance.purchasesObserver.deliverPurchasesForTest(BillingClient.ProductType.SUBS, listOf(
            Purchase("""{"orderId":"GPA.2","productId":"vip_month","purchaseToken":"play-token-vip","purchaseState":0,"acknowledged":false}""", "")
        ))
        AppLaunch.idle(Duration.ofSeconds(3))
        assertEquals("play-token-vip", server.requests.single { it.path.endsWith("/buyVip") }.params["token"].asString)
        assertTrue(AppLaunch.screenText(page).toString(), AppLaunch.screenText(page).any { it.startsWith("Premium active") })
    }
}
