package com.example.ai.activity

import com.google.firebase.auth.FirebaseAuth
import com.wyjson.router.GoRouter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import standin.AppLaunch
import standin.AppRunner
import standin.StandInServer
import java.time.Duration

// Subscription: the premium page opened through the app's routing shows the plans of getSubList;
// buying goes to Play Billing, whose stand-in answers unpaid, so no buyVip reaches the server.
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

        AppLaunch.click(page, "\$59.99")
        AppLaunch.idle(Duration.ofSeconds(2))
        assertTrue(server.requests.none { it.path.endsWith("/buyVip") || it.path.endsWith("/buySvip") })
    }
}
