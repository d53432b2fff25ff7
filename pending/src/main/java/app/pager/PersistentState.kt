package app.pager

import app.media.AppbarContent
import app.runtime.ComposeHelper
import kotlin.Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class PersistentState(val key: String, val initial: Int?) : MutableState {
    /**
     * Starts from the persisted value for this key.
     */
    val state = mutableStateOf(AppbarContent.readValue(this), structuralEqualityPolicy)

    override var value: Any?
        get() = state.value
        set(value) {
            // The value is written through and then read back, so state holds what storage
            // returned rather than the raw argument.
            AppbarContent.writeValue(this, value, false)
            state.value = AppbarContent.readValue(this)
        }
}
