/*
 * Calls PurchaseHolder.consumePurchase with tokens the server has marked as paid. It then checks
 * coins, VIP status and the order of the buy endpoints in the server's request log. coins reads
 * the balance through UserApi.getUserInfo.
 */
package app.chat3

import android.app.Application
import app.StandInSession
import app.api.PurchaseApi
import app.api.UserApi
import com.example.ai.model.dto.UserInfoReqModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Purchases: a Play purchase token goes to buyCoins (items), buySvip (the coins_permanent plan) or
// buyVip (other plans).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseHolderTest {
    private val s = StandInSession()
    private val holder = PurchaseHolder(s.api<PurchaseApi>())

    @After
    fun stop() = s.close()

    private fun coins() = runBlocking { s.api<UserApi>().getUserInfo(UserInfoReqModel(s.uid)).body()!!.data!!.coins }

    @Test
    fun paidPurchasesReachTheirEndpoints() = runBlocking {
        val start = coins()
        // Every token is marked paid before any consumePurchase call uses it.
        listOf("t1", "t2", "t3").forEach(s.server::markPaid)
        assertTrue(holder.consumePurchase(false, "t1", "coins_500").body()!!.data!!.firstBuy)
        // coins_500 must raise the balance by 550. The gain is measured against the balance read
        // before, so the test holds for any starting balance.
        assertEquals(start + 550, coins())
        // The first argument is true for the plans and false for the coin item, which matches the
        // endpoints asserted below.
        assertTrue(holder.consumePurchase(true, "t2", "vip_month").body()!!.success)
        assertTrue(holder.consumePurchase(true, "t3", "coins_permanent").body()!!.success)
        // Only the buy paths are kept, in request order: the coin item to buyCoins, vip_month to
        // buyVip and coins_permanent to buySvip.
        assertEquals(listOf("/api/buyCoins", "/api/buyVip", "/api/buySvip"), s.server.requests.map { it.path }.filter { it.startsWith("/api/buy") })
        val vip = s.api<UserApi>().getVipStatus(UserInfoReqModel(s.uid)).body()!!.data!!
        assertTrue(vip.vip && vip.svip)
    }
}
