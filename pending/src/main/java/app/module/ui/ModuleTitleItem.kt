package app.module.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.example.ai.model.dto.main.MModule
import common.SectionTitle

/**
 * Renders the module name as a section title; every kind value currently produces the same title.
 */
class ModuleTitleItem(
    val module: MModule,
    val kind: Int
) {

    @Composable
    operator fun invoke(foundation: LazyGridItemScope) {
        when (kind) {
            0 -> SectionTitle(null, module.modName, null)
            1 -> SectionTitle(null, module.modName, null)
            else -> SectionTitle(null, module.modName, null)
        }
    }
}
