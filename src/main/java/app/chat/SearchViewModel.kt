/*
 * Holds the search screen's state and keeps the search history in SPUtils under search_histories.
 * The history is read once at construction, and genres starts as IdleStateGenres. init launches a
 * ConversationLoadLambda task, and each search call launches a SendMessageLambda with its keyword.
 * saveSearchHistory updates both the state and the stored copy.
 */
package app.chat

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat3.SearchRepository
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.Job
import java.util.Collections

class SearchViewModel(val searchRepo: SearchRepository) : ViewModel() {
    @JvmField
    val searchHistory = mutableStateOf<List<String>>(
        com.blankj.utilcode.util.SPUtils.getInstance("").getStringSet(
            "search_histories",
            Collections.emptySet()
        )?.toList() ?: emptyList(),
    )
    @JvmField
    val genres = mutableStateOf<Any>(IdleStateGenres)
    @JvmField
    val suggestions = mutableStateOf<List<Any>>(emptyList())
    @JvmField
    val keyword = mutableStateOf("")
    @JvmField
    var searchJob: Job? = null

    init {
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, ConversationLoadLambda(this, null), 3)
    }

    fun search(keyword: String) {
        app.compat.CoroutineBuildersShim.launch(viewModelScope, null, null, SendMessageLambda(this, keyword, null), 3)
    }

    internal companion object {
        fun saveSearchHistory(vm: SearchViewModel, list: List<String>) {
            vm.searchHistory.value = list
            val k = com.blankj.utilcode.util.SPUtils.getInstance("")
            // Storing a set drops duplicates, and a stored set is not guaranteed to keep the
            // list's order when read back.
            val set = list.toSet()
            k.put("search_histories", set, false)
        }
    }
}
