package app.ui.discover

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Shared slots of the zone bar (app/ui/chat/ReportContentLambda kind 8). */
object ModuleSectionSingletons {
    /** The bar's actions slot: the zone bar has no actions, so it draws nothing. */
    @JvmField
    val defaultSlot: @Composable RowScope.(Color) -> Unit = { _ -> }
}
