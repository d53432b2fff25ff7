/*
 * Runs detectTapGestures from inside a caller's suspend state machine. The call is wrapped as a
 * suspend block and started directly on the caller's continuation, so its outcome flows back
 * through that state machine.
 */
package app.compat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Foundation's detectTapGestures as the decompiled calls make it: from a coroutine's state machine,
 * with its continuation and $default mask (bit 3 = onTap; the other detectors stay default).
 */
object TapGesturesShim {
    @JvmStatic fun detectTapGestures(
        scope: PointerInputScope, unused: Any?, onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, mask: Int,
    ): Any? {
        // Mask 8 forces onTap to null even when a listener is passed, so taps are still detected
        // but none is reported.
        val block: suspend () -> Unit = { scope.detectTapGestures(onTap = if (mask and 8 != 0) null else onTap) }
        // Returns COROUTINE_SUSPENDED while the detector waits for input, and the caller must then
        // return that too. The continuation is resumed when the block ends. The block starts on
        // the current thread without passing through a dispatcher.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
