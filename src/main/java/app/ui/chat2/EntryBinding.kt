package app.ui.chat2

import androidx.compose.runtime.MutableState

/**
 * The states a cached entry is shown through; a flush of the registry pushes the entry's data
 * and content into them.
 */
class EntryBinding(
    @JvmField val dataState: MutableState<Any?>,
    @JvmField val contentState: MutableState<Any?>
)
