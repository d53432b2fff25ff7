/*
 * Renders a lazy-grid title cell that shows the module's name through HeaderRow.
 */
package app.module.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.util3.HeaderRow
import com.example.ai.model.dto.main.MModule

class ModuleTitleItem(
    val module: MModule,
    val kind: Int
) : @Composable (LazyGridItemScope) -> Unit {

    @Composable
    override operator fun invoke(foundation: LazyGridItemScope) {
        // Every kind reaches the same HeaderRow call, so kind does not change the output; the grid
        // item scope is unused.
        when (kind) {
            0 -> HeaderRow(null, module.modName, null, currentComposer, 0)
            1 -> HeaderRow(null, module.modName, null, currentComposer, 0)
            else -> HeaderRow(null, module.modName, null, currentComposer, 0)
        }
    }
}
