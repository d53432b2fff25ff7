/*
 * Renders a character detail body through an explicitly passed composer. A remembered tab name
 * drives a lazy list of three items: the character card, the tab row, and the content of the
 * selected tab. Both the row's selected index and the shown content come from that one name, so
 * they always agree.
 */
package snapshot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.character.ui2.CharacterPagerLambda
import app.feedback.CharacterTabContent
import com.example.ai.model.dto.main.MCharacter

/**
 * The detail page's body for a loaded character (lost; written from its caller
 * app/character/CharacterScreenContentKind7): in a scrolling list, the character's card,
 * CharacterPagerLambda, over the tabs that app/feedback/CharacterTabContent draws for a character
 * ("Gallery", "Story": the grid of the character's photos, a tap opening the gallery).
 */
object StateSnapshot {
    /**
     * The names serve as both labels and keys: the choice is stored by name, and its index is
     * found with indexOf.
     */
    private val tabs = listOf("Gallery", "Story")

    @JvmStatic
    fun render(modifier: Modifier, character: MCharacter, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val content: @Composable () -> Unit = {
            val tab = remember { mutableStateOf(tabs[0]) }
            LazyColumn(modifier) {
                item { CharacterPagerLambda(character).invoke(this, currentComposer, 0) }
                // Each tab writes its own name on click, and the row's index follows from the
                // stored name.
                item { TabRow(tabs.indexOf(tab.value)) { for (name in tabs) Tab(tab.value == name, { tab.value = name }, text = { Text(name) }) } }
                // fillParentMaxHeight gives the tab content the list's visible height; a lazy item
                // otherwise has no bounded height to fill.
                item { Box(Modifier.fillParentMaxHeight()) { CharacterTabContent(tab.value, character) } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
