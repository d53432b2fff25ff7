/*
 * Measures the child with the incoming constraints and places it at the origin, while recording
 * each pass's constraints in a one-slot replaying flow. awaitBounds suspends until a non-zero
 * constraint has been recorded and turns its maximums into bounds, so it works whether it is
 * called before or after the first measure pass.
 */
package app.ui.layout

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class BufferedLayoutModifier : LayoutModifier, BoundsSource {
    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails and a late collector sees only the
     * newest constraints.
     */
    private val latestChannel = MutableSharedFlow<Constraints>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        latestChannel.tryEmit(constraints)
        val p = measurable.measure(constraints)
        return layout(p.width, p.height) { p.place(0, 0) }
    }
    override suspend fun awaitBounds(): Bounds {
        // Waits for constraints from a measure pass that are usable as bounds.
        val c = latestChannel.first { !it.isZero }
        // An infinite maximum becomes Unbounded; maxWidth 320 becomes Exact(320).
        val w: Bound = if (c.maxWidth != Int.MAX_VALUE) Exact(c.maxWidth) else Unbounded
        val h: Bound = if (c.maxHeight != Int.MAX_VALUE) Exact(c.maxHeight) else Unbounded
        return Bounds(w, h)
    }
}
