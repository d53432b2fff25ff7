/*
 * Builds the search screen's list sections and its animated body, chosen by mode. Mode 0 draws the
 * history section. Mode 2 fades the hot-search section in and out, using this class in mode 1 as
 * that section's content, drawn from the suggestions. Any other mode animates between body states
 * by handing the current genres value to SearchBarContent mode 1. Callbacks are remembered per
 * view model instance inside their own replaceable groups and rebuilt only when that instance
 * changes or the slot is empty.
 */
package app.ui.chat

import app.runtime.asComposable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import app.compat.AnimatedVisibilityShim
import app.compat.SizeModifierShim
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.chat.SearchViewModel
import app.ui.common.hotSearchSection
import app.search.SearchPanels
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import androidx.compose.ui.Modifier

class SearchContentBuilder(
    val searchVM: SearchViewModel,
    val mode: Int,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        val composer = p2
        val flags = p3
        when (mode) {
            0 -> {
                // Nothing changed and the composer allows skipping this group
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // toList copies the history, so the panel gets a separate list on each redraw.
                    val history = searchVM.searchHistory.value.toList()
                    composer.startReplaceableGroup(-573539051)
                    val searchChanged = composer.changedInstance(searchVM)
                    var rememberedSearch = composer.rememberedValue()
                    if (searchChanged || rememberedSearch == androidx.compose.runtime.Composer.Companion.Empty) {
                        // SearchInputHandler mode 1 writes the tapped entry into the keyword state
                        // and then searches it.
                        rememberedSearch = SearchInputHandler(searchVM, 1)
                        composer.updateRememberedValue(rememberedSearch)
                    }
                    val onSearch = rememberedSearch as (String) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceableGroup(-573534274)
                    val removeChanged = composer.changedInstance(searchVM)
                    var rememberedRemove = composer.rememberedValue()
                    if (removeChanged || rememberedRemove == androidx.compose.runtime.Composer.Companion.Empty) {
                        // SearchInputHandler mode 2 launches a coroutine that removes only the
                        // tapped entry.
                        rememberedRemove = SearchInputHandler(searchVM, 2)
                        composer.updateRememberedValue(rememberedRemove)
                    }
                    val onRemove = rememberedRemove as (String) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceableGroup(-573532229)
                    val deleteChanged = composer.changedInstance(searchVM)
                    var rememberedDelete = composer.rememberedValue()
                    if (deleteChanged || rememberedDelete == androidx.compose.runtime.Composer.Companion.Empty) {
                        rememberedDelete = SearchVmAction(searchVM, 0)
                        composer.updateRememberedValue(rememberedDelete)
                    }
                    val onDeleteHistory = rememberedDelete as () -> Unit
                    composer.endReplaceGroup()
                    SearchPanels.searchHistory(null, history, onSearch, onRemove, onDeleteHistory, composer, 0)
                }
            }
            1 -> {
                // Mode 1 has no skip check, so it draws every time it is invoked.
                val genres = searchVM.suggestions.value
                composer.startReplaceableGroup(1408275837)
                val clearChanged = composer.changedInstance(searchVM)
                var rememberedClear = composer.rememberedValue()
                if (clearChanged || rememberedClear == androidx.compose.runtime.Composer.Companion.Empty) {
                    rememberedClear = SearchVmAction(searchVM, 1)
                    composer.updateRememberedValue(rememberedClear)
                }
                val onClear = rememberedClear as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceableGroup(1408278102)
                val keywordChanged = composer.changedInstance(searchVM)
                var rememberedKeyword = composer.rememberedValue()
                if (keywordChanged || rememberedKeyword == androidx.compose.runtime.Composer.Companion.Empty) {
                    // SearchInputHandler mode 3 also posts OnSearchHotWord before searching, which
                    // the history tap does not.
                    rememberedKeyword = SearchInputHandler(searchVM, 3)
                    composer.updateRememberedValue(rememberedKeyword)
                }
                val onKeyword = rememberedKeyword as (Any?) -> Unit
                composer.endReplaceGroup()
                hotSearchSection(Modifier, genres, onClear, onKeyword, composer, 6)
            }
            2 -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The section is visible only while suggestions is non-empty, and it fades in
                    // and out rather than appearing or vanishing at once.
                    AnimatedVisibilityShim.animatedVisibility(
                        !searchVM.suggestions.value.isEmpty(),
                        null,
                        fadeIn(),
                        fadeOut(),
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(592558387, SearchContentBuilder(searchVM, 1), composer).asComposable<Function3<AnimatedVisibilityScope, Composer, Int, Unit>>(),
                        composer,
                        200064,
                        18,
                    )
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill: Modifier = SizeModifierShim.fillMaxSize
                    app.compat.AnimatedContentClipShim.animatedContent(
                        searchVM.genres.value,
                        fill,
                        null,
                        null,
                        "",
                        null,
                        app.compat.ComposableLambdaShim.rememberComposableLambda(1930774923, SearchBarContent(searchVM, 1), composer).asComposable<Function4<AnimatedContentScope, Any, Composer, Int, Unit>>(),
                        composer,
                        1597488,
                        44,
                    )
                }
            }
        }
    }
}
