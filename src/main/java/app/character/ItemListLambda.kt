@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.character

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of a FlowRow (app/ui/chat/ReportContentLambda kind 0): one chip an item of [items],
 * labelled with the item's text; a tap hands the item to [onClick]. [kind] is kept from the
 * call (3 there).
 */
class ItemListLambda(val kind: Int, val items: List<*>, val onClick: Function1<*, *>) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            for (item in items) {
                Text(
                    item.toString(),
                    Modifier.clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colors.onBackground.copy(alpha = 0.05f))
                        .clickable {
                            @Suppress("UNCHECKED_CAST")
                            (onClick as (Any?) -> Any?).invoke(item)
                        }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 14.sp,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
