/*
 * Adds one text row per item to a lazy list, showing each item's toString and bolding the row
 * whose index equals selectedIndex. Every row calls the same onSelect, which is given no index. An
 * index outside the list bolds nothing.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Items of dropdownMenu: one row an item, the one at [selectedIndex] in bold; a click runs [onSelect]. */
class TabRowContentLambda(
    private val items: List<Any?>,
    private val onSelect: () -> Unit,
    private val selectedIndex: Int,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            Text(
                items[index].toString(),
                Modifier.clickable { onSelect() }.padding(vertical = 8.dp),
                fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
