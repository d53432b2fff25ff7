/*
 * Makes search-screen composables callable as plain functions with an explicit Composer, for
 * callers that are not composable themselves. Each entry wraps its UI in a composable lambda that
 * compose runs in the caller's composition, and each ignores its changed flags. The result list
 * takes the user state from Koin when none is passed and builds its rows through
 * PurchaseItemContentKind1; the idle page lets SearchInputHandler add its LazyColumn items.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.SearchViewModel
import app.chat.SlideChatViewModel
import app.ui.store.PurchaseItemContentKind1
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import org.koin.compose.koinInject
import app.ui.chat.SearchInputHandler

/**
 * The parts of the search screen that the decompiled search lambdas call but that were lost:
 * the history list, the result list (its rows the first commit's), the idle page (history and hot words, built by
 * SearchInputHandler mode 0) and the cancel button beside the search bar. Each entry takes the
 * caller's composer, as the lambdas pass it.
 */
object SearchPanels {

    /** History words: a tap searches the word again, "Remove" drops it, "Clear" drops them all. */
    @JvmStatic
    fun searchHistory(
        modifier: Modifier?,
        history: List<String>,
        onSearch: (String) -> Unit,
        onRemove: (String) -> Unit,
        onDeleteHistory: () -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = compose(composer) {
        // A null modifier falls back to the bare Modifier; in the header the weighted title pushes
        // Clear to the row's end.
        Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("History", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                TextButton(onClick = onDeleteHistory) { Text("Clear", color = Color(0xFFBBBBCC)) }
            }
            // A plain loop in a Column: every word is composed at once, in list order, and an
            // empty list shows only the header.
            for (word in history) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // clickable comes before padding, so the 6 dp of vertical padding is part of
                    // the tap area.
                    Text(
                        word,
                        color = Color.White,
                        modifier = Modifier.weight(1f).clickable { onSearch(word) }.padding(vertical = 6.dp),
                    )
                    TextButton(onClick = { onRemove(word) }) { Text("Remove", color = Color(0xFFBBBBCC)) }
                }
            }
        }
    }

    /**
     * The found characters, one row each (app/ui/store/PurchaseItemContentKind1); a null [state] is
     * the user's state, which tells whether rows carry the VIP marker.
     */
    @JvmStatic
    fun resultList(
        modifier: Modifier?,
        result: List<*>,
        state: State<*>?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = compose(composer) {
        // A passed state wins; with null, the user state is collected from the injected
        // SlideChatViewModel's userViewModel flow.
        val user = state ?: koinInject<SlideChatViewModel>().userViewModel.collectAsState()
        // Keyed on result and user, so the row builder is made again only when either of them
        // changes.
        val row = remember(result, user) { PurchaseItemContentKind1(result, user, 1) }
        // One fixed column, so the grid lays its rows out as a list that fills the parent.
        LazyVerticalGrid(GridCells.Fixed(1), (modifier ?: Modifier).fillMaxSize()) {
            // result.size sets the item count, so an empty result draws nothing; each index goes
            // to the row with the item scope, the current composer and 0 flags.
            items(result.size) { index -> row(this, index, currentComposer, 0) }
        }
    }

    /** The page before a search: its items (history, hot words) come from SearchInputHandler mode 0. */
    @JvmStatic
    fun idleContent(
        modifier: Modifier?,
        viewModel: SearchViewModel,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = compose(composer) {
        // SearchInputHandler gets this LazyListScope and adds the items, spaced 8 dp apart.
        LazyColumn((modifier ?: Modifier).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SearchInputHandler(viewModel, 0).invoke(this)
        }
    }

    /** "Cancel" beside the search bar, shown while the screen is not idle. */
    @JvmStatic
    fun clearButton(
        visible: Boolean,
        onClear: () -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = compose(composer) {
        // While hidden nothing is composed, so the button takes no room beside the search bar.
        if (visible) {
            TextButton(onClick = onClear) { Text("Cancel", color = Color.White) }
        }
    }

    /**
     * Calls content as a function of the caller's composer and changed flags 1, so its composables
     * join that composition in place.
     */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
