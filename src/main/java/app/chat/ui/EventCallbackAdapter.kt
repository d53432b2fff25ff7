/*
 * Adapts a no-argument block to a tap handler; the tap offset is ignored.
 */
package app.chat.ui

import androidx.compose.ui.geometry.Offset

/**
 * Tap callback built by app/chat4/RetryContinuation with kind 12: a tap runs the block.
 */
class EventCallbackAdapter(val block: kotlin.jvm.functions.Function0<*>, val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        block.invoke()
    }
}
