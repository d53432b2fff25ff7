package app.wallet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.PlaceholderMessage

/** Fixed rows of the wallet list for the states without details. */
object LoadingState {
    /** The purchase details loaded empty. */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        PlaceholderMessage.StatusView(Modifier.fillMaxWidth(), "empty", "No purchases yet")
    }

    /** The purchase details are still loading. */
    val loadedItem: @Composable LazyItemScope.() -> Unit = {
        PlaceholderMessage.StatusView(Modifier.fillMaxWidth(), "loading", "Loading...")
    }
}
