/*
 * Zero-argument reader whose id picks what it derives from state: the selected attribute, a list
 * size, coin text, or the draw count as text.
 */
package app.character.ui

import app.chat.UserState
import androidx.compose.runtime.MutableState

class StateReader(val state: MutableState<*>, val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> (state.value as SelectedState).selectedAttr
            // Ids 1 and 2 both return the list size.
            1 -> (state.value as List<*>).size
            2 -> (state.value as List<*>).size
            3 -> (state.value as UserState).coinsText()
            else -> {
                // A null userInfo yields "0".
                val info = (state.value as UserState).userInfo
                (info?.drawCount ?: 0).toString()
            }
        }
    }
}
