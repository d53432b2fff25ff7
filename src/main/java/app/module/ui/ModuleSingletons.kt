package app.module.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Grid item contents of the module feed that capture nothing. */
object ModuleSingletons {
    /** The gap of a style-100 module. */
    val spacer: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
