/*
 * Removes one entry by position from a copied list, so the state receives a new List and Compose
 * observes the change.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class RemoveItemAction(val resultList: MutableState<List<Any?>>, val position: Int) : () -> Unit {

    override fun invoke() {
        val resultList = resultList
        val position = position
        val initializedList = resultList.value.toMutableList()
        // Throws IndexOutOfBoundsException if position is outside the current list.
        initializedList.removeAt(position)
        resultList.value = initializedList

    }
}
