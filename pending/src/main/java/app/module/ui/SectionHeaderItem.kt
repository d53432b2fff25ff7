/*
 * Supplies a lazy-grid header cell that draws ModuleHeader inside fixed padding; the grid item
 * scope it receives goes unused.
 */
package app.module.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import header.ModuleHeader

/**
 * Header row with 16dp horizontal and 8dp vertical padding.
 */
object SectionHeaderItem {

    @Composable
    operator fun invoke(foundation: LazyGridItemScope) {
        // Both remaining arguments are passed as null.
        ModuleHeader(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            null,
            null
        )
    }
}
