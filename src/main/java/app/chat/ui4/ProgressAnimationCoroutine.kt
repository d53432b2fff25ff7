/*
 * Coroutine body written as an explicit state machine. The first step sets loading and waits 100
 * ms. The resumed step reads the player's current video size, writes its width-to-height ratio
 * into progress, and sets completed to false. state records which step runs next, and create
 * builds a fresh instance over the same state holders and player for each launch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.chat.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import app.compat.DelayShim
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer

class ProgressAnimationCoroutine(
    val loading: MutableState<Boolean>,
    val progress: MutableFloatState,
    val indicatorState: ExoPlayer,
    val completed: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the delay and 1 after it; any other value on entry is rejected.
     */
    var state: Int = 0

    override fun create(o1: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ProgressAnimationCoroutine(
            loading,
            progress,
            indicatorState,
            completed,
            completion as kotlin.coroutines.Continuation<Any?>
        )
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1 as CoroutineScope?, o2 as kotlin.coroutines.Continuation<*>) as ProgressAnimationCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o1: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            o1.throwOnFailure()
        } else {
            o1.throwOnFailure()
            loading.value = true
            state = 1
            // When the delay suspends, this call returns; the resume re-enters with state 1, skips
            // the setup and falls through to the read below.
            if (DelayShim.delay(100L, this) == suspended) {
                return suspended
            }
        }
        val indicator = indicatorState
        // videoSize checks the application thread itself
        val size: VideoSize = indicator.videoSize
        val count = size.height
        // Ratio of the two values, falling back to 1 when the divisor is zero
        val ratio = if (count == 0) 1.0f else size.width.toFloat() / count
        // A 1920 by 1080 video stores about 1.78 here.
        progress.floatValue = ratio
        completed.value = false
        return Unit
    }
}
