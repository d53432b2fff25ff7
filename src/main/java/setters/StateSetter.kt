/*
 * Replaces only the selected attribute, copying the current SelectedState so that its other fields
 * keep their values.
 */
package setters

import androidx.compose.runtime.MutableState
import app.character.ui.SelectedState
import com.example.ai.model.dto.CreateCharacterAttr

/** Makes an attribute the selected one of the attribute form's selection state (kind 9). */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(attr: Any?) {
        val selection = state as MutableState<SelectedState>
        // A null attr clears the choice. A state that does not hold a SelectedState throws when
        // its value is read.
        selection.value = selection.value.copy(selectedAttr = attr as CreateCharacterAttr?)
    }
}
