package app.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.PlaceholderMessage

/** Fixed grid items of the character gallery. */
object GalleryLambda {
    /** Shown in place of the photos when the character has none. */
    val emptyContent: @Composable LazyGridItemScope.() -> Unit = {
        PlaceholderMessage.StatusView(Modifier.fillMaxWidth(), "empty", "No Images Yet.")
    }
}
