/*
 * Draws the search screen's top bar or its body, chosen by mode. Mode 0 draws the search field
 * bound to the view model's keyword state, followed by a clear button. Any other mode draws the
 * body for the state passed as the second argument, which SearchContentBuilder supplies as the
 * animated content's target. Each callback is cached in its own replaceable group and rebuilt only
 * when the view model instance changes or the slot is still empty, so recompositions reuse the
 * same function objects. Every startReplaceableGroup must be matched by an endReplaceGroup on the
 * same path.
 */
package app.ui.chat

import app.chat.UiState
import app.chat.ErrorState4
import app.chat.IdleStateGenres
import app.chat.LoadingState
import app.chat.SearchViewModel
import app.chat.Searching
import app.ui.compose.ServiceLocator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion
import app.search.SearchPanels
import app.ui.common.PlaceholderMessage

class SearchBarContent(
    val searchVM: SearchViewModel,
    val mode: Int,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Composer, p4: Int) {
        val composer = p3
        when (mode) {
            0 -> {
                // It skips only when the masked flags equal exactly 128 and the composer permits
                // skipping. With p4 = 128 the group skips, while p4 = 129 or 0 redraws.
                if ((p4 and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The keyword state object, not its current value, is what gets passed to the
                    // search bar below.
                    val state = searchVM.keyword
                    composer.startReplaceableGroup(-826938718)
                    val searchChanged = composer.changedInstance(searchVM)
                    var rememberedSearch = composer.rememberedValue()
                    if (searchChanged || rememberedSearch == androidx.compose.runtime.Composer.Companion.Empty) {
                        // Mode 4 of SearchInputHandler runs a search on the submitted text without
                        // writing the keyword state.
                        rememberedSearch = SearchInputHandler(searchVM, 4)
                        composer.updateRememberedValue(rememberedSearch)
                    }
                    val onSearch = rememberedSearch as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceableGroup(-826936827)
                    val resetChanged = composer.changedInstance(searchVM)
                    var rememberedReset = composer.rememberedValue()
                    if (resetChanged || rememberedReset == androidx.compose.runtime.Composer.Companion.Empty) {
                        // SearchVmAction mode 2 launches the reset coroutine and leaves the
                        // keyword untouched. Mode 3, used for the clear button below, empties the
                        // keyword first.
                        rememberedReset = SearchVmAction(searchVM, 2)
                        composer.updateRememberedValue(rememberedReset)
                    }
                    val onReset = rememberedReset as () -> Unit
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    ServiceLocator.SearchBar(
                        null,
                        false,
                        state as androidx.compose.runtime.MutableState<Any?>,
                        null,
                        null,
                        null,
                        null,
                        onSearch,
                        onReset,
                        composer,
                        0,
                    )
                    // The clear button is shown whenever the screen is not idle
                    val isVisible = searchVM.genres.value != IdleStateGenres
                    composer.startReplaceableGroup(-826932763)
                    val clearChanged = composer.changedInstance(searchVM)
                    var rememberedClear = composer.rememberedValue()
                    if (clearChanged || rememberedClear == androidx.compose.runtime.Composer.Companion.Empty) {
                        rememberedClear = SearchVmAction(searchVM, 3)
                        composer.updateRememberedValue(rememberedClear)
                    }
                    val onClear = rememberedClear as () -> Unit
                    composer.endReplaceGroup()
                    SearchPanels.clearButton(
                        isVisible,
                        onClear,
                        composer,
                        0,
                        0,
                    )
                }
            }
            else -> {
                // p1 is unused. p2 is matched by type in the order below, and anything
                // unrecognised falls to the generic error placeholder.
                val state = p2
                if (state is LoadingState) {
                    composer.startReplaceableGroup(-826900954)
                    PlaceholderMessage.show(
                        null,
                        "loading",
                        null,
                        null,
                        composer,
                        48,
                        13,
                    )
                    composer.endReplaceGroup()
                } else if (state is Searching) {
                    composer.startReplaceableGroup(-826898291)
                    val message = state.result
                    // An empty result gets a message, while a non-empty one gets the result list.
                    if (message.isEmpty()) {
                        // Two nested groups open here and close at the two endReplaceGroup calls
                        // below, inner first.
                        composer.startReplaceableGroup(135981154)
                        composer.startReplaceableGroup(-826894227)
                        val resultChanged = composer.changed(message)
                        var rememberedText = composer.rememberedValue()
                        // The text is cached against the result object only, so the keyword is
                        // read when the result changes. For example, keyword cat with no hits
                        // gives No result found for "cat".
                        if (resultChanged || rememberedText == androidx.compose.runtime.Composer.Companion.Empty) {
                            rememberedText = "No result found for \"" + searchVM.keyword.value + "\""
                            composer.updateRememberedValue(rememberedText)
                        }
                        val searching = rememberedText as String
                        composer.endReplaceGroup()
                        PlaceholderMessage.show(
                            null,
                            "empty",
                            searching,
                            null,
                            composer,
                            48,
                            9,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceableGroup(136255628)
                        SearchPanels.resultList(null, message, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else if (state is IdleStateGenres) {
                    composer.startReplaceableGroup(-826884940)
                    // The idle body receives the whole view model rather than a single state
                    // value.
                    SearchPanels.idleContent(null, searchVM, composer, 0)
                    composer.endReplaceGroup()
                } else if (state is ErrorState4) {
                    composer.startReplaceableGroup(-826881179)
                    // Only this branch passes a message and a retry callback, both taken from the
                    // ErrorState4 value.
                    PlaceholderMessage.show(
                        null,
                        "error",
                        state.msg,
                        state.onRetry,
                        composer,
                        48,
                        1,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Any other state type, or null, gets a bare error placeholder with no message
                    // or retry.
                    composer.startReplaceableGroup(-826875548)
                    PlaceholderMessage.show(
                        null,
                        "error",
                        null,
                        null,
                        composer,
                        48,
                        13,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
