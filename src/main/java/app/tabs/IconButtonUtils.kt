/*
 * Draws the three tab bodies of a profile page from one SlideChatViewModel: a three-column grid
 * for one tab and lazy lists for the other two, all with the same spacing. Each public entry takes
 * an explicit composer and runs its body through compose, so callers need no composable context.
 * The two list tabs share rows, which builds one remembered row lambda and derives each item's key
 * and content type through DispatchingMapper.
 */
package app.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.SlideChatViewModel
import app.feedback.ListItemContent2
import app.runtime.asComposable
import app.ui.composable.LazyContentFunction
import app.ui.main.DispatchingMapper

/**
 * The tab bodies of the Profile page (app/feedback/TabSwitchLambda), each from the profile's view
 * model, with [spacing] dp between items: the user's own characters, the favourites, the cards.
 */
object IconButtonUtils {
    /**
     * "Created": the user's characters (myBotList, SlideChatViewModel.selectedCharacter) in a grid of
     * cards (app/ui/composable/LazyContentFunction kind 1), [onCreatedClick] their remove mark.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CreatedTab(spacing: Float, viewModel: SlideChatViewModel, onCreatedClick: () -> Any?, composer: Composer, changed: Int) = compose(composer) {
        // The same spacing serves as the padding around the grid and as the gap between cells in
        // both directions.
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.fillMaxSize(), contentPadding = PaddingValues(spacing.dp), horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // The cells come from invoking the LazyContentFunction on this grid scope with kind 1
            // and the view model.
            LazyContentFunction(viewModel.selectedCharacter, 1, onCreatedClick, viewModel).invoke(this)
        }
    }

    /** "Favourite": the starred characters (getStarBotList, SlideChatViewModel.errorMessage), a row each (ListItemContent2 kind 0). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FavouriteTab(spacing: Float, viewModel: SlideChatViewModel, composer: Composer, changed: Int) = compose(composer) {
        // Example: key 25 makes each row's key DispatchingMapper(25) of the item and its content
        // type DispatchingMapper(26) of it; kind 0 draws the rows.
        rows(viewModel.errorMessage.value, 0, 25, spacing)
    }

    /** "My Card": the characters whose cards the user holds (getUserCardList, SlideChatViewModel.isLoading), a row each (ListItemContent2 kind 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MyCardTab(spacing: Float, viewModel: SlideChatViewModel, composer: Composer, changed: Int) = compose(composer) {
        // Works like the favourites tab, but with kind 1 and mapper cases 23 and 24.
        rows(viewModel.isLoading.value, 1, 23, spacing)
    }

    /** The rows of [list] by ListItemContent2 [kind], keyed by DispatchingMapper [key] and typed by the kind after it. */
    @Composable
    private fun rows(list: List<*>, kind: Int, key: Int, spacing: Float) {
        // The row lambda is remembered under key -1 with tracking on, so one instance serves every
        // item and is called with the item scope and index.
        val row = rememberComposableLambda(-1, true, ListItemContent2(list, kind)).asComposable<@Composable (Any?, Int) -> Unit>()
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // LazyColumn rejects duplicate keys, so DispatchingMapper(key) must give each item a
            // distinct value; a null key also throws at the cast to Any.
            items(list.size, { DispatchingMapper(key).invoke(list[it]) as Any }, { DispatchingMapper(key + 1).invoke(list[it]) }) { row(this, it) }
        }
    }

    /**
     * The composable body is cast to (Composer, Int) and called with the fixed flag 1; the
     * caller's changed value is not used.
     */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
