/*
 * SplitContainer runs its content on the caller's composer. It fills in a missing view model and
 * selection state, asks for the zone's data once per zone id, and animates between the zone's load
 * states.
 */
package zone

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.CharacterViewModel
import app.chat.UiEvent
import app.lifecycle.SwitchedComposableLambdaKinds
import app.ui.discover.ZoneFetchAction
import com.example.ai.model.dto.main.MZone
import org.koin.compose.koinInject

object ZoneCards {
    /**
     * One zone of the Discover zones' pager (app/character/CharacterScreenContentKind8): loads the
     * zone's modules when none are held (getZone, app/ui/discover/ZoneFetchAction kind 0) and shows
     * its load state with app/lifecycle/SwitchedComposableLambdaKinds kind 4. A null [viewModel]
     * is the app's CharacterViewModel, a null [state] a state remembered here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun SplitContainer(modifier: Modifier, zone: MZone, viewModel: CharacterViewModel?, state: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val vm = viewModel ?: koinInject()
            val selected = state ?: remember { mutableStateOf<Any?>(null) }
            LaunchedEffect(zone.zoneId) { if (vm.zoneData[zone.zoneId] == null) ZoneFetchAction(vm, zone, 0).invoke() }
            AnimatedContent(vm.zoneData[zone.zoneId] as UiEvent?, modifier, label = "") { loadState ->
                if (loadState != null) SwitchedComposableLambdaKinds(vm, 4, zone, selected).invoke(this, loadState, currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
