package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.chat.ChatListViewModel
import app.feedback.ClickAction
import app.list.ListItemRenderer
import app.runtime.asComposable
import app.ui.main.SwitchedAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewModelScope
import app.chat.CharacterViewModel
import app.chat.ContentState
import app.chat.EmptyState
import app.chat.ErrorMessage
import app.chat.FailureState
import app.chat.IdleLoadState
import app.chat.LoadingState2
import app.chat.NoMoreData
import app.chat.ZoneStateLoader
import app.chat.ZoneSuccess
import app.compose.util.LoadMoreFooter
import app.ui.chat.ReportContentLambda
import app.ui.discover.CharacterClickAction
import app.ui.discover.ModuleItemClick
import app.ui.discover.ZoneFetchAction
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule
import com.example.ai.model.dto.main.MZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import app.chat.ItemDeleteFlow
import app.chat.TimedRequestRunner
import app.ui.chat3.DismissAction
import app.ui.chat3.PinDialogContent
import com.example.ai.model.po.IChat
import kotlin.math.roundToInt

/** Message cards of the chat list. */
object CharacterPanel {

    /**
     * The card of the "Waiting" row (the bot's side, while its reply is on the way): a small
     * spinner in a bubble. Callers pass null for the modifier and the second argument (defaults).
     */
    @JvmStatic
    fun messageCardContent(
        @Suppress("UNUSED_PARAMETER") scope: RowScope,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") style: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).clip(RoundedCornerShape(12.dp)).background(Color.Black.copy(alpha = 0.4f)).padding(12.dp)) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The home zones screen (route body of app/chat/ui2/ComposeLambda kind 1; its CharacterViewModel
     * resolved when null). Stands for the lost holder, whose bodies wait in pending
     * (app/lifecycle/SwitchedComposableLambda kinds 3-4, app/character/CharacterScreenContent kind 8):
     * the zone bar (app/ui/chat/ReportContentLambda kind 8) over a pager of the server's zones
     * (getHome); the shown zone loads its modules (getZone, app/ui/discover/ZoneFetchAction), and
     * the end of its list loads more of its last module (loadMoreMod, app/chat/ZoneStateLoader).
     */
    @JvmStatic
    fun Content(
        characterViewModel: Any?,
        @Suppress("UNUSED_PARAMETER") chatViewModel: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = { Zones(characterViewModel as CharacterViewModel? ?: koinInject()) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    @Composable
    private fun Zones(viewModel: CharacterViewModel) {
        when (val state = viewModel.uiState.value.collectAsState().value) {
            is ZoneSuccess -> ZonePages(viewModel, state.zoneList.filterIsInstance<MZone>())
            EmptyState -> Text("No content now, try refresh later.", Modifier.clickable { viewModel.reload() }.padding(16.dp))
            is ErrorMessage -> Text(state.message, Modifier.clickable { viewModel.reload() }.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        }
    }

    @Composable
    private fun ZonePages(viewModel: CharacterViewModel, zones: List<MZone>) {
        val pagerState = rememberPagerState { zones.size }
        val zonesState = remember(zones) { mutableStateOf(zones) }
        Column(Modifier.fillMaxSize()) {
            ReportContentLambda(8, zonesState, pagerState).asComposable<@Composable () -> Unit>()()
            HorizontalPager(pagerState, Modifier.weight(1f), key = { zones[it].zoneId }) { page -> ZonePage(viewModel, zones[page]) }
        }
    }

    @Composable
    private fun ZonePage(viewModel: CharacterViewModel, zone: MZone) {
        LaunchedEffect(zone.zoneId) { if (viewModel.zoneData[zone.zoneId] == null) ZoneFetchAction(viewModel, zone, 0).invoke() }
        when (val state = viewModel.zoneData[zone.zoneId]) {
            ContentState -> ZoneList(viewModel, zone)
            LoadingState2 -> Text("No content now, try refresh later.", Modifier.padding(16.dp))
            is FailureState -> Text(state.message, Modifier.clickable { ZoneFetchAction(viewModel, zone, 0).invoke() }.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ZoneList(viewModel: CharacterViewModel, zone: MZone) {
        val modules = ZoneFetchAction(viewModel, zone, 1).invoke() as List<MModule>
        val onCharacter = remember(zone) { CharacterClickAction(zone, 0).asComposable<(MModule, MCharacter) -> Unit>() }
        LazyColumn(Modifier.fillMaxSize()) {
            modules.forEach { module ->
                item("${module.modId}/") { Text(module.modName, Modifier.padding(16.dp, 8.dp)) }
                items(module.data, key = { "${module.modId}/${it.botId}" }) { character ->
                    val onClick = remember(module, character) { { ModuleItemClick(onCharacter, module, 0).invoke(character) } }
                    ListItemRenderer.render(null, character.name, character.tagline, character.images.firstOrNull()?.fileUrl, null, onClick)
                }
            }
            val last = modules.lastOrNull() ?: return@LazyColumn
            // The footer loads the next page of the zone's last module once it comes into view.
            item("LoadMoreItem") {
                val loadMore = { viewModel.viewModelScope.launch { (ZoneStateLoader(viewModel, zone.zoneId, last.modId, last.lastBotId, null) as suspend CoroutineScope.() -> Unit)(this) }; Unit }
                LaunchedEffect(last.lastBotId) { loadMore() }
                if (ZoneFetchAction(viewModel, zone, 2).invoke() != NoMoreData) {
                    LoadMoreFooter(Modifier.fillMaxWidth(), { ZoneFetchAction(viewModel, zone, 2).invoke() is IdleLoadState }, loadMore)
                }
            }
        }
    }

    /**
     * The Chats tab (components/ChatsTab; its ChatListViewModel resolved when null).
     */
    @JvmStatic
    fun Header(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = { ChatsTab.Content(viewModel as ChatListViewModel? ?: koinInject()) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
