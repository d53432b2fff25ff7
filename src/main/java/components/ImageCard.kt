package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.runtime.asComposable
import coil3.compose.AsyncImage
import com.example.ai.model.dto.main.MCharacter
import com.wyjson.router.GoRouter
import kotlinx.coroutines.launch

/**
 * Two route bodies of the home tab host as app/chat/ui2/ComposeLambda calls them (one argument,
 * null for its default, and the explicit composer): the Chat tab's screen ([Content]) and the Match
 * tab's ([Placeholder]). Both screens are lost with the first commit's holder. [Placeholder] is
 * written from the tree's match cards (UnlockViewModel); [Content] from the slide-chat view model
 * (SlideBotViewModel), whose parts are view models and actions only in the tree.
 */
object ImageCard {
    /**
     * The Chat tab: the slide-chat characters (app.chat.SlideBotViewModel, getRollChatList) in the
     * first commit's states (chat/ui/CharacterStateContent): the empty, loading and error messages,
     * or the pager whose pages are the characters' chat pages. The pager's panel height is the
     * tab's width less the bottom bar's height.
     */
    @JvmStatic
    fun Content(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            val vm = viewModel as? app.chat.SlideBotViewModel ?: org.koin.androidx.compose.koinViewModel<app.chat.SlideBotViewModel>()
            val checked = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(emptyList<androidx.compose.runtime.State<Boolean>>()) }
            val inset = common.Locals.bottomBarPadding.current.calculateBottomPadding().value
            androidx.compose.foundation.layout.BoxWithConstraints(Modifier.fillMaxSize()) {
                val width = maxWidth.value
                androidx.compose.animation.AnimatedContent(vm.isLoadingState.value, label = "slide") { state ->
                    chat.ui.CharacterStateContent(vm, width, inset, checked).invoke(this, state, androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    /**
     * The Match tab: the first card of the like list (app.chat.UnlockViewModel, getLikeCardList);
     * liking it uses up a match (SelectCharacterAction) and opens /pages/match with the character;
     * passing it shows the next card.
     */
    @JvmStatic
    fun Placeholder(viewModel: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            val vm = viewModel as? app.chat.UnlockViewModel ?: org.koin.androidx.compose.koinViewModel<app.chat.UnlockViewModel>()
            val context = androidx.compose.ui.platform.LocalContext.current
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val state = ((vm.balanceState.value as? app.pager.SuccessResult)?.data as? app.chat.MatchState)
            val card = (state?.characters?.value as? List<*>)?.filterIsInstance<MCharacter>()
                ?.firstOrNull { it.botId != "NO_MORE_MATCH_COUNT" }
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                if (card != null) {
                    Text(card.name)
                    Text(card.tagline)
                    Button(onClick = {
                        scope.launch {
                            app.chat.SelectCharacterAction(vm, card).run()
                            GoRouter.getInstance().build("/pages/match").withObject("character", card).go(context)
                        }
                    }) { Text("Like") }
                    // Pass (the lost card stack's swipe left, app/character/DragDropHandler's Reorder
                    // case): the card leaves the list, the next one shows, no match is used up.
                    Button(onClick = {
                        app.analytics.ChannelRegistry.sendDefault(app.chat.event.OnSlideDismiss(card.id, card.botIsVip))
                        @Suppress("UNCHECKED_CAST")
                        (state?.characters as? androidx.compose.runtime.MutableState<List<Any?>>)?.let { it.value = it.value - card }
                    }) { Text("Pass") }
                }
            }
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }
}
