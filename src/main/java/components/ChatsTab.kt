/*
 * Lays out the Chats tab: a connection bar, then a lazy list with a New Friends item followed by
 * one swipeable row per chat, a loading overlay, and an optional tip at the bottom. Content reads
 * the view model's chats, messages, loading and recommendTips, and runs SwitchedAction kind 21
 * once per view model. Each ChatRow collects its own bot's messages from the view model's message
 * DAO to show the latest message and the unread count. It hands its pin and delete jobs to the
 * view model's scope. SwipeBox holds the horizontal offset that uncovers the action cards and
 * gives the cards a close job that slides the row back.
 */
package components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.character.HomeScreenLambdaKind10
import app.chat.ChatListViewModel
import app.chat.ItemDeleteFlow
import app.chat.TimedRequestRunner
import app.chat.ui4.ChatListContent
import app.runtime.asComposable
import app.speech.SocketViewModel
import app.subscription.ScreenLambdaKind5
import app.ui.chat3.NewFriendsItem
import app.ui.chat3.PinDialogContent
import app.ui.main.SwitchedAction
import app.ui.store.ButtonLambdaChatRow
import com.example.ai.model.po.IChat
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import kotlin.math.roundToInt

/**
 * The Chats tab (components/CharacterPanel.Header). The first commit's holder is lost; this lays
 * out its pieces: the top bar (app/chat/ui4/ChatListContent, "Connecting..." until the chat
 * websocket is up), the recommended characters under "New Friends" (app/ui/chat3/NewFriendsItem)
 * and the user's chats (myChatList, kept in Room), one swipe box a chat, with the spinner of
 * ChatListContent kind 0 while the list loads, and under them the SSR tip that the tab's view model
 * loads (app/character/HomeScreenLambdaKind10; "CHECK" opens the SSR recommendation), all above the
 * home's bottom bar (common.Locals.bottomBarPadding, as the first commit's tab screens keep).
 */
internal object ChatsTab {
    @Composable
    fun Content(viewModel: ChatListViewModel) {
        // The effect is keyed on the view model, so the action runs again only when a different
        // view model arrives, not on every recomposition.
        LaunchedEffect(viewModel) { SwitchedAction(viewModel, 21).invoke() }
        // chats emits a pair whose first value is the list. Before the first emission, and for a
        // null value, the list is empty.
        val chats = viewModel.chats.collectAsState(null).value?.first.orEmpty()
        val socket = koinInject<SocketViewModel>()
        // The bottom padding equals the bottom bar's padding from Locals, so the list and the tip
        // end above the bar.
        Column(Modifier.fillMaxSize().padding(bottom = common.Locals.bottomBarPadding.current.calculateBottomPadding())) {
            ChatListContent(socket.connectedState.value, 1).asComposable<@Composable () -> Unit>()()
            Box(Modifier.weight(1f)) {
                LazyColumn(Modifier.fillMaxSize()) {
                    // The New Friends item has a fixed key, so it keeps its place and state when
                    // the chats change.
                    item("NewFriends", content = NewFriendsItem(viewModel.messages.value).asComposable<@Composable LazyItemScope.() -> Unit>())
                    // Rows are keyed by chatId, so the swipe offset and collected messages follow
                    // a chat when the list reorders. LazyColumn requires these keys to be unique.
                    items(chats, key = { it.chatId }) { chat -> ChatRow(viewModel, chat) }
                }
                // This is drawn after the list in the same Box, so the loading indicator lies over
                // the rows.
                ChatListContent(viewModel.loading.value, 0).asComposable<@Composable () -> Unit>()()
            }
            // The tip box is added only while recommendTips holds a value. It takes its own height
            // below the weighted list.
            viewModel.recommendTips.value?.let { tip -> Box { HomeScreenLambdaKind10(10, viewModel, tip).invoke(this, currentComposer, 0) } }
        }
    }

    /**
     * A chat's swipe box: the row (app/ui/store/ButtonLambdaChatRow) with the chat's last message
     * and unread count from Room; its cards Pin (app/ui/chat3/PinDialogContent: setTopChat through
     * TimedRequestRunner) and Delete (app/subscription/ScreenLambdaKind5: deleteChat through
     * ItemDeleteFlow) run in the view model's scope.
     */
    @Composable
    private fun ChatRow(viewModel: ChatListViewModel, chat: IChat) {
        // Both states are keyed on botId, so a row that switches to another bot starts from no
        // message and zero unread instead of keeping the old bot's values.
        val lastMessage = remember(chat.botId) { mutableStateOf<IMessage?>(null) }
        val unread = remember(chat.botId) { mutableStateOf(0) }
        LaunchedEffect(chat.botId) {
            // The collection restarts when botId changes. The first message of each emission is
            // shown as the latest, so the shown message follows the DAO's ordering.
            viewModel.messageDao.getMessagesFlow(chat.botId).collect { messages ->
                lastMessage.value = messages.firstOrNull()
                // Unread counts the messages not sent by the user whose status is not "read". For
                // example, three bot messages with the statuses read, sent and sent give 2.
                unread.value = messages.count { !it.isSelf && it.status != "read" }
            }
        }
        // This composition's scope is handed to both cards.
        val scope = rememberCoroutineScope()
        // Jobs run in viewModelScope rather than the composition's scope, so a pin or delete keeps
        // going after the row leaves the screen. The argument must be a suspend CoroutineScope
        // block.
        val launch = { job: Any -> viewModel.viewModelScope.launch { @Suppress("UNCHECKED_CAST") (job as suspend CoroutineScope.() -> Unit)(this) }; Unit }
        // Pin comes first and Delete second, so Delete sits at the right edge. The pin job asks
        // for the opposite of the chat's current isTop, and the pin card also gets that current
        // value.
        SwipeBox(
            listOf(
                PinDialogContent({ launch(TimedRequestRunner(viewModel, chat.chatId, !chat.isTop, null)) }, scope, chat.isTop),
                ScreenLambdaKind5(5, { launch(ItemDeleteFlow(viewModel, chat.chatId, null)) }, scope),
            ),
            ButtonLambdaChatRow(lastMessage, unread, chat, null),
        )
    }

    /**
     * Stands for the lost swipe box: [content] (drawn in a BoxScope) follows a finger to the left,
     * uncovering [actions], 72 dp each, drawn with the box's close action, which a card runs after
     * its own.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SwipeBox(actions: List<Any>, content: Function3<Any?, Any?, Any?, Any?>) {
        // The offset is in pixels: 0 means closed, and negative values slide the row left.
        val offset = remember { mutableFloatStateOf(0f) }
        // The reveal width is 72 dp per action. Two actions give 144 dp, which is 432 px at a
        // density of 3.
        val width = with(LocalDensity.current) { (72 * actions.size).dp.toPx() }
        // Each card receives this job. It only resets the offset, so the row snaps shut without
        // animation.
        val close: suspend CoroutineScope.() -> Unit = { offset.floatValue = 0f }
        Box {
            // The cards are composed only while the row is moved at all. They are laid over the
            // box's full size and aligned to its end.
            if (offset.floatValue < 0f) Row(Modifier.matchParentSize(), Arrangement.End) {
                for (action in actions) Box(Modifier.width(72.dp).fillMaxHeight()) { (action as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, close, currentComposer, 0) }
            }
            // Each drag delta is added and clamped to the range from -width to 0, so the row never
            // moves right of its rest place or past the cards.
            val drag = rememberDraggableState { offset.floatValue = (offset.floatValue + it).coerceIn(-width, 0f) }
            // On release the row snaps to the nearer end. With a width of 432 px, stopping at -250
            // opens it fully and stopping at -200 closes it.
            Box(Modifier.offset { IntOffset(offset.floatValue.roundToInt(), 0) }.draggable(drag, Orientation.Horizontal,
                onDragStopped = { offset.floatValue = if (offset.floatValue < -width / 2) -width else 0f })) { content.invoke(this, currentComposer, 0) }
        }
    }
}
