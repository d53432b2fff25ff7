/*
 * Each call reads the state's current value, casts it to SelectedState and returns its selected
 * attribute.
 */
package forms

import androidx.compose.runtime.MutableState
import app.character.ui.SelectedState

/** Reads the selected attribute of the attribute form's selection state (kind 0). */
class FormAction(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state.value as SelectedState).selectedAttr
}
