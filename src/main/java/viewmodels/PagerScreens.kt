/*
 * pagerContent casts the loose arguments and runs Pager on the caller's composer. Pager keeps a
 * pager state whose page count follows the character list and hands the cursor to the load-more
 * collector. It also reports the shown character's id and composes ToggleRowContent inside
 * PagerComposables' pager content.
 */
package viewmodels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.SlideChatState
import app.chat.SlideChatViewModel
import app.pager.PagerComposables
import app.pager.SuccessResult
import app.runtime.asComposable
import chat.ui.LoadMoreCollector
import chat.ui.ToggleRowContent
import com.example.ai.model.dto.main.MCharacter
import org.koin.compose.koinInject

/**
 * The Chat tab's loaded state (chat/ui/CharacterStateContent), lost with its body: the pager of the
 * slide-chat characters ([ToggleRowContent], one chat page each) over the SlideChatState that
 * [listState] carries. The pager loads more near the end of the list ([onClickList], through
 * [LoadMoreCollector] while the list has a cursor), and [onSend] gets the id of the character
 * whose page is shown. [panelState] holds the flags that stop the paging, [bottomPadding] is the
 * chat pages' panel height.
 */
object PagerScreens {
    @JvmStatic
    fun pagerContent(
        panelState: MutableState<*>,
        listState: SuccessResult,
        onClickList: Function0<*>,
        bottomPadding: Float,
        onSend: Function1<*, *>,
        modelProvider: Modifier?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            Pager(panelState, listState.data as SlideChatState, onClickList as () -> Unit, bottomPadding, onSend as (String) -> Unit, modelProvider)
        }
        content.asComposable<(Composer, Int) -> Unit>().invoke(composer, 1)
    }

    @Composable
    private fun Pager(checked: MutableState<*>, data: SlideChatState, onLoadMore: () -> Unit, height: Float, onPageShown: (String) -> Unit, modifier: Modifier?) {
        val characters = data.characters
        // The count lambda reads characters.value.size on each query, so pages added by a load
        // appear without a new pager state.
        val pagerState = rememberPagerState { characters.value.size }
        val cursor = data.lastBotId.value
        app.compat.RuntimeShim.launchedEffect(currentComposer, cursor, LoadMoreCollector(pagerState, characters, cursor != null, onLoadMore, null))
        // shown is null when the list is empty or the current page lies past its end, because
        // getOrNull then returns null.
        val shown = (characters.value.getOrNull(pagerState.currentPage) as MCharacter?)?.id
        // The effect restarts only when the shown id changes, so onPageShown fires once per new
        // page and never for null.
        LaunchedEffect(shown) { if (shown != null) onPageShown(shown) }
        // The chat pages hear of page changes through the pager's events (app.pager.PagerComposables).
        PagerComposables.PagerContent(pagerState) {
            // A null modifier makes the box fill all the space it is given.
            Box(modifier ?: Modifier.fillMaxSize()) {
                // ToggleRowContent reports ids through the same onPageShown, and its view model is
                // resolved from Koin at this point.
                ToggleRowContent(checked, pagerState, characters, height, { character: Any? -> onPageShown((character as MCharacter).id) }, koinInject<SlideChatViewModel>(), data)
                    .invoke(currentComposer, 0)
            }
        }
    }
}
