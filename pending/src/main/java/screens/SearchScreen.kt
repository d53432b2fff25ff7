@file:JvmName("SearchScreenKt")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ErrorState4
import app.chat.SearchViewModel
import app.chat.Searching
import app.feedback.ClickAction
import androidx.lifecycle.viewModelScope
import app.analytics.ChannelRegistry
import app.chat.RemoveStringItemAction
import app.chat.event.OnSearchHotWord
import app.ui.chat.SearchVmAction
import com.example.ai.model.dto.search.HotSearchItemModel
import com.example.ai.model.po.ISearchItem

/**
 * The search screen: the keyword field, then either the found characters (a tap opens the chat,
 * ClickAction kind 1) or the search history and the hot words.
 */
@Composable
fun SearchScreen(viewModel: SearchViewModel, onBack: () -> Unit) {
    val search = { keyword: String -> searchFor(viewModel, keyword) }
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF121220))
            .statusBarsPadding(),
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back", color = Color.White) }
            OutlinedTextField(
                value = viewModel.keyword.value,
                onValueChange = { viewModel.keyword.value = it },
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = { Text("Search characters") },
            )
            if (viewModel.keyword.value.isNotEmpty()) {
                TextButton(onClick = SearchVmAction(viewModel, 3)) { Text("Clear", color = Color.White) }
            }
            Button(onClick = { search(viewModel.keyword.value) }) { Text("Search") }
        }
        when (val state = viewModel.genres.value) {
            is Searching -> SearchResults(state.result)
            is ErrorState4 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.msg, color = Color.White)
                    state.onRetry?.let { retry -> Button(onClick = retry) { Text("Retry") } }
                }
            }
            else -> SearchStart(viewModel)
        }
    }
}

@Composable
private fun SearchResults(result: List<Any?>) {
    if (result.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("No character found", color = Color.White)
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(result.filterIsInstance<ISearchItem>()) { item ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { ClickAction(item, 1).invoke() }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            ) {
                Text(item.name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(item.introduction, color = Color(0xFFBBBBCC), fontSize = 12.sp, maxLines = 2)
            }
        }
    }
}

@Composable
private fun SearchStart(viewModel: SearchViewModel) {
    val searchAgain = { keyword: String -> searchFor(viewModel, keyword) }
    val remove = { keyword: String ->
        ab.G_2.v(viewModel.viewModelScope, null, null, RemoveStringItemAction(viewModel, keyword, null), 3)
        Unit
    }
    val searchHotWord = { keyword: String ->
        ChannelRegistry.sendDefault(OnSearchHotWord(keyword))
        searchFor(viewModel, keyword)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val history = viewModel.searchHistory.value
        if (history.isNotEmpty()) {
            Text("History", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            for (word in history) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        word,
                        color = Color.White,
                        modifier = Modifier.weight(1f).clickable { searchAgain(word) }.padding(vertical = 6.dp),
                    )
                    TextButton(onClick = { remove(word) }) { Text("Remove", color = Color(0xFFBBBBCC)) }
                }
            }
        }
        val hotWords = viewModel.suggestions.value
        if (hotWords.isNotEmpty()) {
            Text("Hot searches", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            for (hot in hotWords) {
                val word = (hot as? HotSearchItemModel)?.name ?: hot.toString()
                Text(
                    word,
                    color = Color(0xFFFFB84D),
                    modifier = Modifier.fillMaxWidth().clickable { searchHotWord(word) }.padding(vertical = 6.dp),
                )
            }
        }
    }
}

/**
 * The keyword is shown in the field before the search starts (as SearchInputHandler kind 1 does).
 */
private fun searchFor(viewModel: SearchViewModel, keyword: String) {
    viewModel.keyword.value = keyword
    viewModel.search(keyword)
}
