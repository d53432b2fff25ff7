/*
 * Builds a lazy grid from parameters typed Any that are cast to function types where they are
 * used. modules and loadState are lambdas called during composition, so state they read drives the
 * grid. Clicks go through a remembered ModuleItemClick that wraps the chosen handler with its
 * module, and each card's body is a CharacterCardContent.
 */
package app.compose.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.LoadingMoreState
import app.chat.NoMoreData
import app.feedback.CharacterCardContent
import app.ui.discover.ModuleItemClick
import app.widget.ItemCard
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule

object ComposeUtils {
    /**
     * The modules of a Discover zone (app/lifecycle/SwitchedComposableLambdaKinds kind 4, restarted
     * by app/ui/discover/ModuleScreenLayout) in a grid: each module's name over its characters'
     * cards, whose cells [onZoneSelect] spans; a tap on a card gives the module and the character to
     * [topBar] for a module of style 0 and to [content] for the others. [modules] gives the zone's
     * modules and [loadState] its load-more state; the last item (key "LoadMoreItem") hands the last
     * module to [onModuleSelect] as it comes into view, with a footer while more may come. What the lost
     * body passed to [onCharacterSelect] is lost; nothing here calls it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActionButtonRow(
        modifier: Modifier,
        modules: Any,
        loadState: Any,
        onModuleSelect: Any,
        onZoneSelect: Any,
        onCharacterSelect: Any,
        topBar: Any,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        // Because each parameter is cast only when the body runs, a lambda of the wrong shape
        // fails with ClassCastException then, not at the call.
        val body: @Composable () -> Unit = {
            val list = (modules as () -> Any?).invoke() as List<MModule>
            val span = onZoneSelect as (Any?) -> Any?
            LazyVerticalGrid(GridCells.Fixed(3), modifier) {
                // Calling modules inside the body reads it on every run, so a State read inside it
                // brings in new modules.
                for (module in list) {
                    // Module 7 with bots "a" and "b" yields the keys "7/", "7/a" and "7/b". The
                    // trailing slash keeps the title's key apart from the cards' keys. A bot id
                    // repeated within a module would repeat a key, which the lazy grid rejects.
                    item("${module.modId}/", { GridItemSpan(maxLineSpan) }) {
                        Text(module.modName, Modifier.padding(16.dp, 8.dp), Color.White, 16.sp, fontWeight = FontWeight.Bold)
                    }
                    // Style 0 sends taps to topBar; every other style sends them to content.
                    val onClick = (if (module.style == 0) topBar else content) as Function2<MModule, MCharacter, Unit>
                    items(module.data, { "${module.modId}/${it.botId}" }, { span(this) as GridItemSpan }) { character ->
                        val click = remember(module, character) { ModuleItemClick(onClick, module, 0) }
                        ItemCard.Show(Modifier.padding(4.dp), { false }, { click(character) }, rememberComposableLambda(-1, true, CharacterCardContent(character, 0)))
                    }
                }
                // With no modules there is no load-more item, so an empty zone never asks for
                // more.
                val last = list.lastOrNull() ?: return@LazyVerticalGrid
                val state = loadState as () -> Any?
                item("LoadMoreItem", { GridItemSpan(maxLineSpan) }) {
                    // Each call hands the last module to onModuleSelect.
                    val loadMore = { (onModuleSelect as (Any?) -> Any?).invoke(last); Unit }
                    // Keyed on the last module's lastBotId, so the request fires when the item
                    // enters the composition and again when a new page changes that id, not on
                    // every recomposition.
                    LaunchedEffect(last.lastBotId) { loadMore() }
                    // A state equal to NoMoreData hides the footer. Any other state shows it: as a
                    // spinner while the state is a LoadingMoreState, and as a tap target
                    // otherwise.
                    if (state.invoke() != NoMoreData) {
                        LoadMoreFooter(Modifier.fillMaxWidth(), { state.invoke() is LoadingMoreState }, loadMore)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
