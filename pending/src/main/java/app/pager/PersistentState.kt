package app.pager

import app.media.AppbarContent
import app.runtime.ComposeHelper
import app.runtime.EmptyMarker
import app.runtime.MutableState

class PersistentState(val key: String, val initial: Int?) : MutableState {
    /**
     * Starts from the persisted value for this key.
     */
    val state = ComposeHelper.createState(AppbarContent.readValue(this), EmptyMarker.INSTANCE)

    override var value: Any?
        get() = state.value
        set(value) {
            // The value is written through and then read back, so state holds what storage
            // returned rather than the raw argument.
            AppbarContent.writeValue(this, value, false)
            state.value = AppbarContent.readValue(this)
        }
}
