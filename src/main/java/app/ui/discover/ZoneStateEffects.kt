/*
 * Holds effect blocks for the zone screen's states and its pager. Each of the three state effects
 * hands one list to the same callback, after casting that callback to an untyped one-argument
 * function. The empty and error states both pass an empty list, so the callback cannot tell them
 * apart. The success state passes the loaded zone list as it stands. The page effect reads the
 * pager's current page and posts a zone-show event for the zone at that index. None of the blocks
 * suspends; each finishes as soon as it is invoked.
 */
package app.ui.discover

import androidx.compose.foundation.pager.PagerState
import app.analytics.ChannelRegistry
import app.chat.ZoneSuccess
import app.chat.event.OnZoneShow
import com.example.ai.model.dto.main.MZone

/*
 * The effects that the Discover zones' states start (app/lifecycle/SwitchedComposableLambdaKinds
 * kind 3), as the blocks of LaunchedEffect: each is invoked with the effect's scope and
 * continuation and does its work at once. The screen's callback learns the zones that its zone
 * bar shows: none while the state is empty or failed, the loaded ones on success.
 */

class EmptyStateEffect(private val onStateShown: Function1<*, *>, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (onStateShown as (Any?) -> Any?).invoke(emptyList<MZone>())
}

class ErrorStateEffect(private val onStateShown: Function1<*, *>, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (onStateShown as (Any?) -> Any?).invoke(emptyList<MZone>())
}

class SuccessStateEffect(private val onStateShown: Function1<*, *>, private val state: ZoneSuccess, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (onStateShown as (Any?) -> Any?).invoke(state.zoneList)
}

/**
 * Restarted for each page the zones' pager settles on: reports the zone shown, as the genres
 * screen reports its classes (app/ui/main/GenresTrackingCoroutine), from "discover".
 */
class PageSyncEffect(private val state: ZoneSuccess, private val pagerState: PagerState, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // getOrNull ends the effect without an event when the page index is past the end of the
        // list, including when the list is empty.
        val zone = state.zoneList.getOrNull(pagerState.currentPage) as MZone? ?: return Unit
        ChannelRegistry.sendDefault(OnZoneShow(zone.zoneId, "discover"))
        return Unit
    }
}
