/*
 * Renders one bot's chat messages as a reversed LazyColumn whose items come from a ListSection
 * built once from the view model, the audio model, haptics and the clipboard. Messages are
 * collected from the view model's flow and read lazily by the section. Two launched effects watch
 * the list: one scrolls back when the newest message changes, and the other asks the view model
 * for more while the oldest loaded message is laid out and visible. The entry point skips when its
 * inputs are unchanged and otherwise runs Content with the caller's composer.
 */
package menus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.chat.AudioViewModel
import app.chat.SwitchFunction2
import app.chat.SwitchLambda
import app.chat2.ChatViewModel
import app.chat2.VoiceSourceLambda
import app.runtime.asComposable
import app.ui.composable.LazyContentFunction
import chat.ui.GalleryImageClick
import chat.ui.ListSection
import chat.ui.OpenDetailAction
import chat.ui.WarmupCoroutine
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.po.IMessage
import kotlinx.coroutines.flow.filter
import org.koin.compose.koinInject

/**
 * Kind 5: the message list of one bot's chat (BotChatScreen's loadingContent slot), the first
 * commit's ListSection over the view model's messages, newest first, laid out from the bottom up.
 * Its holder is lost; what it hands the list is written here: a character's message is rated
 * (SwitchLambda kind 2) and reported (SwitchFunction2 kind 10) and its voice played
 * (LazyContentFunction kind 5), a tapped photo opens the gallery (GalleryImageClick), the avatar
 * opens the character's page (OpenDetailAction); a new message scrolls the list to it
 * (WarmupCoroutine). When the oldest
 * message comes into view, older ones are asked for (VoiceSourceLambda kind 7, LoadMoreCoroutine).
 */
class MessageListSlot(
    val chatViewModel: ChatViewModel,
    val characterState: State<*>,
    val botId: String,
    val kind: Int,
    val showTimestamp: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // This is the usual skip test: when the low two bits of changed equal 2 and the composer
        // is skipping, the previous output is reused.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { Content() }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    /**
     * Content must run inside composition, because it reads composition locals and resolves
     * AudioViewModel through Koin's composition-aware injection.
     */
    @Composable
    private fun Content() {
        // collectAsState subscribes to the flow while Content is composed. The section reads
        // messages.value only when it lays out, so new messages reach it without rebuilding the
        // section.
        val messages = chatViewModel.messagesFlow.collectAsState()
        val audio = koinInject<AudioViewModel>()
        val haptic = LocalHapticFeedback.current
        val clipboard = LocalClipboardManager.current
        // The list state keeps the scroll position across recompositions. It is also the key of
        // the load-more effect, so that effect starts once per list state.
        val listState = rememberLazyListState()
        // The section is rebuilt only when one of these four keys changes. botId, characterState
        // and showTimestamp are fixed at the first build unless a key changes as well.
        val section = remember(chatViewModel, audio, haptic, clipboard) {
            val voice = LazyContentFunction(audio, 5, botId, characterState)
            val photo = GalleryImageClick(botId, false, messages, characterState)
            // The row's and bubble's other actions have no content in the tree: they do nothing.
            val none: (Any?) -> Unit = {}
            // The two suppliers read messages.value and characterState.value each time they are
            // called, so the cached section still sees current data. The photo lambda casts its
            // arguments to IMessage and MCharacter.Image, so the list must pass those types.
            ListSection(
                { messages.value }, { characterState.value }, OpenDetailAction(botId, 1, false, false),
                SwitchLambda(chatViewModel, 2), SwitchFunction2(10), botId, showTimestamp,
                { message: Any?, image: Any? -> photo(message as IMessage, image as MCharacter.Image) },
                none, none, none, voice, haptic, clipboard, none,
            )
        }
        // A new message (the list's first, as the list is newest first) brings the list back to it.
        LaunchedEffect((messages.value as? List<*>)?.firstOrNull()) { WarmupCoroutine(listState).invoke(this) }
        // The list is laid out from the bottom, so its last item is the oldest message (an empty list
        // shows its end at once).
        // Asked again when the list's load state changes (LoadMoreCoroutine loads only from IdleState).
        LaunchedEffect(listState) {
            // snapshotFlow re-evaluates when the layout info, the message list or the load state
            // changes, and emits only when the pair differs from the one before. Pairing the
            // result with messagesState therefore re-emits true after a load-state change even if
            // visibility stayed the same. Each true emission calls the load request once.
            snapshotFlow {
                // For example, 30 messages with totalItemsCount 30 and a last visible index of 29
                // give true. While the layout still holds 20 items after a load has grown the list
                // to 30, the result stays false. An empty list gives -1 == -1, which is true. The
                // test assumes the section emits exactly one item per message.
                val layout = listState.layoutInfo
                // Only once the layout holds the current list, so that messages just loaded count.
                (layout.totalItemsCount == (messages.value as List<*>).size &&
                    (layout.visibleItemsInfo.lastOrNull()?.index ?: -1) == layout.totalItemsCount - 1) to chatViewModel.messagesState.value
            }
                .filter { it.first }
                .collect { VoiceSourceLambda(chatViewModel, 7).invoke() }
        }
        // The section is cast to the LazyListScope content type. reverseLayout puts item 0, the
        // newest message, at the bottom, with 8 dp between items.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.fillMaxSize(), listState, reverseLayout = true, verticalArrangement = Arrangement.spacedBy(8.dp),
            content = section as LazyListScope.() -> Unit,
        )
    }
}
