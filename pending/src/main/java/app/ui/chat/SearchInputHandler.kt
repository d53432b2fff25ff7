package app.ui.chat

import androidx.lifecycle.viewModelScope
import app.analytics.EventBus
import app.chat.RemoveStringItemAction
import app.chat.SearchViewModel
import app.coroutine.AppCoroutineScope
import app.chat.event.OnSearchHotWord
import app.input.LazyListScope
import app.layout.LayoutKt
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Mode selects the action; mode 0 expects a LazyListScope and all other modes expect the keyword
 * String.
 */
class SearchInputHandler(
    val searchVM: SearchViewModel,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val listScope = p1 as LazyListScope
                val vm = searchVM
                // The history section is only shown when there is at least one entry
                if (vm.suggestions.value.isNotEmpty()) {
                    LayoutKt.item(
                        listScope,
                        "HISTORY",
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1856610806,true,SearchContentBuilder(vm, 0)),
                        2,
                    )
                }
                // Hot searches are always added, even when history is empty.
                LayoutKt.item(
                    listScope,
                    "HOT_SEARCH",
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632301477,true,SearchContentBuilder(vm, 2)),
                    2,
                )
            }
            // The keyword state is set before searching so the search bar shows the chosen text.
            1 -> {
                val keyword = p1 as String
                val vm = searchVM
                vm.keywordState.value = keyword
                vm.search(keyword)
            }
            2 -> {
                val keyword = p1 as String
                val vm = searchVM
                // Removing a history entry runs in the view model scope, so it stops when the view
                // model is cleared.
                AppCoroutineScope.launch(vm.viewModelScope, null, null, RemoveStringItemAction(vm, keyword, null), 3)
            }
            // Same as mode 1 but also posts a hot-word event before the search starts.
            3 -> {
                val keyword = p1 as String
                val vm = searchVM
                vm.keywordState.value = keyword
                EventBus.post(OnSearchHotWord(keyword))
                vm.search(keyword)
            }
            else -> {
                val keyword = p1 as String
                searchVM.search(keyword)
            }
        }
    }
}
