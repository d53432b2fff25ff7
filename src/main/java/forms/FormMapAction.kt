/*
 * Each call replaces the form's selection state with a new SelectedState built from the chosen
 * tab's attribute list.
 */
package forms

import androidx.compose.runtime.MutableState
import app.character.ui.SelectedState
import com.example.ai.model.dto.CreateCharacterAttr

/**
 * Selects attribute group [tab] of [attrs] in the attribute form: the group's attributes, and its
 * first attribute, become the selection (kind 2).
 */
class FormMapAction(private val kind: Int, private val state: MutableState<*>, private val attrs: LinkedHashMap<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tab: Any?) {
        // A tab that is missing from the map yields a null group, so the selection keeps the tab
        // but has no attributes and no selected attribute.
        val group = attrs[tab] as List<CreateCharacterAttr>?
        (state as MutableState<SelectedState>).value = SelectedState(tab as String?, group, group?.firstOrNull())
    }
}
