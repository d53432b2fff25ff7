/*
 * Turns a single argument into list content or a view model action, chosen by mode. Mode 0 fills a
 * LazyListScope with a HISTORY item when history exists, plus a HOT_SEARCH item. Modes 1 and 3
 * write the keyword state before calling search, and mode 3 also posts OnSearchHotWord. Mode 2
 * launches removal of one entry, and other modes only call search. The argument is cast on entry,
 * so a mode given the wrong type fails there.
 */
package app.ui.chat

import app.runtime.asComposable
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.analytics.ChannelRegistry
import app.chat.RemoveStringItemAction
import app.chat.SearchViewModel
import app.chat.event.OnSearchHotWord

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
                if (vm.searchHistory.value.isNotEmpty()) {
                    listScope.item(
                        "HISTORY",
                        null,
                        composableLambdaInstance(1856610806,true,SearchContentBuilder(vm, 0)).asComposable<@Composable LazyItemScope.() -> Unit>(),
                    )
                }
                // This item is added even when suggestions are empty, because its content,
                // SearchContentBuilder mode 2, hides itself then.
                listScope.item(
                    "HOT_SEARCH",
                    null,
                    composableLambdaInstance(-632301477,true,SearchContentBuilder(vm, 2)).asComposable<@Composable LazyItemScope.() -> Unit>(),
                )
            }
            1 -> {
                val keyword = p1 as String
                val vm = searchVM
                // The keyword is written before search so that the field and the no-result message
                // show the chosen word.
                vm.keyword.value = keyword
                vm.search(keyword)
            }
            2 -> {
                val keyword = p1 as String
                val vm = searchVM
                app.compat.CoroutineBuildersShim.launch(vm.viewModelScope, null, null, RemoveStringItemAction(vm, keyword, null) as Function2<*, *, *>, 3)
            }
            3 -> {
                val keyword = p1 as String
                val vm = searchVM
                vm.keyword.value = keyword
                ChannelRegistry.sendDefault(OnSearchHotWord(keyword))
                vm.search(keyword)
            }
            else -> {
                val keyword = p1 as String
                // The keyword state is not written here, unlike in modes 1 and 3.
                searchVM.search(keyword)
            }
        }
    }
}
