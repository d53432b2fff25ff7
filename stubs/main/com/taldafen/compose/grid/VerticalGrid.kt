// Stand-in for the grid library of com.taldafen.compose.grid (served by no registry): VerticalGrid
// lays its children out row by row in a fixed number of equal columns, with the given spacing.
package com.taldafen.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

interface SimpleGridCells {
    class Fixed(val count: Int) : SimpleGridCells {
        init {
            require(count > 0) { "Fixed count must be positive" }
        }
    }
}

interface GridScope

private object GridScopeInstance : GridScope

@Composable
fun VerticalGrid(
    columns: SimpleGridCells,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable GridScope.() -> Unit,
) {
    val count = (columns as SimpleGridCells.Fixed).count
    Layout(content = { GridScopeInstance.content() }, modifier = modifier) { measurables, constraints ->
        val gapX = horizontalArrangement.spacing.roundToPx()
        val gapY = verticalArrangement.spacing.roundToPx()
        val cellWidth = if (constraints.hasBoundedWidth) {
            ((constraints.maxWidth - gapX * (count - 1)) / count).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        val placeables = measurables.map {
            it.measure(Constraints(minWidth = if (cellWidth == Constraints.Infinity) 0 else cellWidth, maxWidth = cellWidth))
        }
        val rows = placeables.chunked(count)
        val columnWidth = if (cellWidth == Constraints.Infinity) placeables.maxOfOrNull { it.width } ?: 0 else cellWidth
        val rowHeights = rows.map { row -> row.maxOf { it.height } }
        val width = (columnWidth * count + gapX * (count - 1)).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (rowHeights.sum() + gapY * (rows.size - 1).coerceAtLeast(0)).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, placeable -> placeable.placeRelative(c * (columnWidth + gapX), y) }
                y += rowHeights[r] + gapY
            }
        }
    }
}
