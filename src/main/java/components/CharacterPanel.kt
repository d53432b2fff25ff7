/*
 * Supplies three entry points that take the caller's Composer: the waiting bubble of the chat
 * list, the home zones screen and the Chats tab. Each wraps its body in a composable lambda and
 * runs it with the given composer. Zones joins a zone bar and the screen's state content through
 * two pieces of shared state: a remembered list of shown zones, and a pager whose page count reads
 * that list. The state content writes the zones it shows into the list, which resizes the pager
 * and feeds the bar; its reload callback calls the view model's reload. View models passed as null
 * are taken from Koin.
 */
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
import app.chat.LoadingMoreState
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
        // The bubble's look is fixed: 12 dp rounded corners, black at 40% alpha, and a 16 dp
        // spinner with a 2 dp stroke. Only the modifier comes from the caller.
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).clip(RoundedCornerShape(12.dp)).background(Color.Black.copy(alpha = 0.4f)).padding(12.dp)) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
        // The lambda runs in the caller's composer, so the bubble is emitted at the caller's
        // position.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * The home zones screen (route body of app/chat/ui2/ComposeLambda kind 1; its CharacterViewModel
     * resolved when null). Stands for the lost holder of the first commit's pieces: the zone bar
     * (app/ui/chat/ReportContentLambda kind 8, its search button app/ui/discover/CustomAppbarContent)
     * over the screen's state (getHome) as app/lifecycle/SwitchedComposableLambdaKinds kind 3 shows
     * it; the zones that its effects report shown are the bar's.
     */
    @JvmStatic
    fun Content(
        characterViewModel: Any?,
        @Suppress("UNUSED_PARAMETER") chatViewModel: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The passed value must be a CharacterViewModel or null. Null resolves one from Koin, and
        // any other type fails the cast.
        val content: @Composable () -> Unit = { Zones(characterViewModel as CharacterViewModel? ?: koinInject()) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    @Composable
    private fun Zones(viewModel: CharacterViewModel) {
        // The list starts empty, so the pager has no pages until the state content reports the
        // zones it shows.
        val zones = remember { mutableStateOf<List<*>>(emptyList<MZone>()) }
        // The page-count lambda reads this state, so the pager's count follows every write to
        // zones.
        val pagerState = rememberPagerState { zones.value.size }
        Column(Modifier.fillMaxSize()) {
            // The bar receives the zones state and the pager itself. It therefore reads the same
            // zone list and scrolls the same pager as the content below it.
            ReportContentLambda(8, zones, pagerState).asComposable<@Composable () -> Unit>()()
            // The flow held in uiState.value is collected here. AnimatedContent switches content
            // whenever the collected state object changes, and weight(1f) gives it the height the
            // bar leaves. The first lambda stores the zones the content shows, and the last one
            // calls reload.
            androidx.compose.animation.AnimatedContent(viewModel.uiState.value.collectAsState().value, Modifier.weight(1f), label = "") { state ->
                app.lifecycle.SwitchedComposableLambdaKinds({ shown: List<*> -> zones.value = shown }, 3, pagerState, { viewModel.reload() })
                    .invoke(this, state, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /**
     * The Chats tab (components/ChatsTab; its ChatListViewModel resolved when null).
     */
    @JvmStatic
    fun Header(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // The passed value must be a ChatListViewModel or null; null resolves one from Koin.
        val content: @Composable () -> Unit = { ChatsTab.Content(viewModel as ChatListViewModel? ?: koinInject()) }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
