/*
 * Builds GachaRewardViewModel and GachaRecommendViewModel on a CharacterRepository over the
 * session's server, and waits until each leaves CardListLoading. The second test covers both kinds
 * of failure. A first load that fails ends in CardListError. A reload after the server has shut
 * down marks the shown CardListSuccess as refreshing, then leaves it in place.
 */
package app.viewmodel.gacha

import android.app.Application
import app.StandInSession
import app.api.CharacterApi
import app.chat3.CharacterRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The gacha screens: the cards a user holds of a character (getHaveBotCard) and the SSR recommendation
// (getSSRCardList), as list states.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GachaViewModelsTest {
    private val s = StandInSession()
    private val repo = CharacterRepository(s.api<CharacterApi>())

    @After
    fun stop() = s.close()

    @Test
    fun loadsHeldCardsAndSsrCards() {
        val reward = GachaRewardViewModel("server_bot_luna", repo)
        val recommend = GachaRecommendViewModel(repo)
        s.await { reward.cardListState !is CardListLoading && recommend.cardListState !is CardListLoading }
        assertTrue((reward.cardListState as CardListSuccess).cardList.isNotEmpty())
        assertTrue((recommend.cardListState as CardListSuccess).cardList.isNotEmpty())
    }

    @Test
    fun failedLoadIsAnErrorButAFailedRefreshKeepsTheList() {
        // For an unknown bot, the first load ends as the CardListError object.
        assertEquals(CardListError, GachaRewardViewModel("no_such_bot", repo).also { vm -> s.await { vm.cardListState !is CardListLoading } }.cardListState)

        val vm = GachaRewardViewModel("server_bot_luna", repo)
        s.await { vm.cardListState is CardListSuccess }
        val shown = vm.cardListState as CardListSuccess
        // With the server shut down, the reload below cannot succeed.
        s.server.shutdown()
        vm.loadCards()
        // isRefreshing is already true when loadCards returns, before the failing call has
        // finished.
        assertTrue(shown.isRefreshing.value)
        s.await { !shown.isRefreshing.value }
        // assertSame: the very same state object is kept, so the list on screen is not replaced.
        assertSame(shown, vm.cardListState)
    }
}
