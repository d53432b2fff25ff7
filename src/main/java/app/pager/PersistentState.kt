/*
 * Compose MutableState backed by an Int preference under key, with initial as the default when
 * nothing is stored. Both reads and writes cast through Int, so T must be Int at runtime.
 */
package app.pager

import kotlin.Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import com.blankj.utilcode.util.SPUtils

class PersistentState<T>(val key: String, val initial: T) : MutableState<T> {
    val state = mutableStateOf(readValue(), structuralEqualityPolicy())

    override var value: T
        get() = state.value
        set(value) {
            SPUtils.getInstance("").put(key, value as Int, false)
            // Re-reading after the write makes the state hold what storage returns.
            state.value = readValue()
        }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(): T = SPUtils.getInstance("").getInt(key, initial as Int) as T

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
