/*
 * Per-frame callback that takes the frame time in nanoseconds and does nothing while owner is
 * paused. The first unpaused frame replaces the Long.MIN_VALUE start marker and marks the state
 * running. Elapsed time is divided by scale and rounded, so 32,000,000 ns at scale 2 becomes
 * 16,000,000. A scale of 0 keeps the raw time and is reported to onFrame. playTime is set only
 * when owner has no target.
 */
package app.ads

import app.convert.ConvertUtils
import androidx.compose.runtime.MutableLongState
import kotlin.jvm.internal.Lambda

class ValueUpdater(owner: TimedTransition, scale: Float): Lambda<Unit>(1), (Any?) -> Unit {
    val owner: TimedTransition = owner
    val scale: Float = scale

    override fun invoke(p1: Any?): Unit {
        val nanos = (p1 as Number).toLong()


        if (!owner.isPaused()) {
            val startTime: MutableLongState = owner.startTime
            if (startTime.longValue == Long.MIN_VALUE) {
                startTime.setTime(nanos)
                owner.state.running.value = true
            }

            val scale = scale
            var scaledBatchNs = nanos - startTime.longValue
            if (scale != 0.0f) {
                scaledBatchNs = ConvertUtils.round(scaledBatchNs.toDouble() / scale)
            }

            if (owner.target == null) {
                owner.playTime.setTime(scaledBatchNs)
            }

            owner.onFrame(scaledBatchNs, scale == 0.0f)
        }
    }
}
