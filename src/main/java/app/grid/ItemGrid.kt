/*
 * Lays out a fixed two-by-four grid by calling content once for each cell, inside a composable
 * lambda run with the caller's composer.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The grid of one gift page (app/ui/PagerContent kind 1; the page holds eight gifts, four a row,
 * app/ui/composable/GiftGridLambda): two rows of four equal cells, each drawn by [content] with its
 * scope, row and column; null arrangements space the cells 8 dp apart. [changed] is not needed:
 * the grid recomposes as a whole.
 */
@Suppress("UNCHECKED_CAST")
fun ItemGrid(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    content: ComposableLambda,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val grid: @Composable () -> Unit = {
        Column(modifier, verticalArrangement ?: Arrangement.spacedBy(8.dp)) {
            // Rows and columns count from 0, so content sees rows 0 and 1 and columns 0 to 3, and
            // the last cell gets row 1, column 3.
            repeat(2) { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement ?: Arrangement.spacedBy(8.dp)) {
                    // A weight of 1 splits what is left after the gaps equally. With a 344 dp row
                    // and 8 dp spacing, each cell is (344 - 3 × 8) / 4 = 80 dp wide.
                    repeat(4) { column -> Box(Modifier.weight(1f)) { content.invoke(this, row, column, currentComposer, 0) } }
                }
            }
        }
    }
    (grid as (Composer, Int) -> Unit).invoke(composer, 1)
}
