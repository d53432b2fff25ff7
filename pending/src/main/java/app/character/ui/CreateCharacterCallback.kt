/*
 * Dispatches on type to one of five behaviours, reading its two captured values and the invoked
 * argument through unchecked casts. Each type expects particular runtime types for first, second
 * and v, and a mismatch throws ClassCastException only when invoked. Types 0 to 3 pass a selection
 * on to a callback, to Storage and userVM, to a selection state, or to a view model. Any other
 * type fills a LazyListScope with a header followed by the dialog tab entries.
 */
package app.character.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.example.ai.model.dto.CreateCharacterAttr
import com.example.ai.model.dto.main.MCharacter
import com.example.ai.model.dto.main.MModule
import com.example.ai.model.dto.main.MZone
import components.ListSlots
import tabs.TabEntryItem
import utils.Storage
import app.chat.CharacterCreateViewModel
import app.chat.CharacterViewModel
import app.chat.DialogTabsViewModel
import java.util.LinkedHashMap

class CreateCharacterCallback(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        when (type) {
            0 -> {
                // Wraps the chosen string in a one-element list and passes the captured key first;
                // for example, picking "Tall" with key "height" calls first("height", ["Tall"]).
                val list = listOf(v as String)

                (first as (String, List<String>) -> Unit)(second as String, list)
            }
            1 -> {
                val s = v as String?
                val createVM = second as CharacterCreateViewModel
                val character = first as MCharacter?

                character?.characterId?.let { id ->

                    Storage.get("")
                        .put("image_$id", s, false)

                    // The put above runs even when s is null, but only a non-null value is copied
                    // into userVM.
                    if (s != null) {
                        createVM.userVM.value = s
                    }
                }
            }
            2 -> {
                // The attributes are keyed by title; the list for v and its first entry become the
                // defaults, and both are null when v is not a key.
                val attrs = second as LinkedHashMap<String, List<CreateCharacterAttr>>
                (first as MutableState<SelectedState>).value =
                    SelectedState(
                        attrTitle = v as String,
                        attr = attrs[v],
                        attrDetail = attrs[v]?.firstOrNull()
                    )

            }
            3 -> {
                val moduleInfo = v as MModule
                val zoo = second as MZone
                (first as CharacterViewModel).selectModule(
                    zoo.zoneId,
                    moduleInfo.modId,
                    moduleInfo.lastBotId
                )
            }

            else -> {
                // Items go in as the header, then each entry with a divider before every entry
                // except the first, so 3 tabs give 1 + 3 + 2 = 6 items.
                val scope = v as LazyListScope
                val userState = second as MutableState<*>
                scope.item(content = ListSlots.header)
                val group = first as DialogTabsViewModel
                group.tabList.forEachIndexed { index, entry ->
                    // Divider between consecutive entries
                    if (index != 0) {
                        scope.item(content = ListSlots.divider)
                    }
                    scope.item {
                        TabEntryItem(entry, group, userState)
                    }
                }
            }

        }
    }
}
