/*
 * Reacts to scroll target events on a LazyListState. ScrollToItem scrolls to the key's index in
 * quickLinks and briefly shows the key in lastKey. ScrollToAttr scrolls to item 5 and stores the
 * group and attribute in selectedAttr.
 */
package app.character.ui

import androidx.compose.foundation.lazy.LazyListState
import app.chat.ScrollToAttr
import app.chat.ScrollToItem
import app.chat.ScrollToTarget
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.example.ai.model.dto.CreateCharacterAttr

class ResultHandlerCoroutine(
    val quickLinks: List<String>,
    val pagerState: LazyListState,
    val coroutineScope: CoroutineScope,
    val selectedAttr: MutableState<SelectedState>,
    val linkMap: LinkedHashMap<String, List<CreateCharacterAttr>>,
    val lastKey: MutableState<String>
) {
    suspend fun handle(uiEvent: ScrollToTarget) {
        when (uiEvent) {
            is ScrollToItem -> {
                val index = quickLinks.indexOf(uiEvent.key)
                // Keys missing from quickLinks are ignored: no scroll and no message.
                if (index < 0) return
                pagerState.animateScrollToItem(index)
                // Launched separately so handle returns after the scroll, without waiting for the
                // one-second reset.
                coroutineScope.launch {
                    ResetMessageCoroutine(lastKey, uiEvent).execute()
                }
            }

            is ScrollToAttr -> {
                pagerState.animateScrollToItem(5)
                // selectedAttrs is null when linkMap has no entry for the group.
                selectedAttr.value = SelectedState(
                    selectedTab = uiEvent.group,
                    selectedAttrs = linkMap[uiEvent.group],
                    selectedAttr = uiEvent.attribute
                )
            }
        }
    }
}
