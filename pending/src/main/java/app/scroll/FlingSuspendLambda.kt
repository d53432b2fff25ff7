/*
 * Performs one scroll step as a coroutine body: invoke builds a fresh instance holding the packed
 * offset and starts it. invokeSuspend moves from label 0, which calls semanticsScrollBy on the
 * owner's scrollingLogic, to label 1, where it is resumed with that call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.scroll

import androidx.compose.foundation.gestures.semanticsScrollBy
import app.geometry.PackedPoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Scrolls [owner]'s scrolling logic by the offset it is invoked with and returns the call's result. */
class FlingSuspendLambda(
    @JvmField val owner: ScrollableNode,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    /**
     * Packed offset copied from the PackedPoint argument before the body starts.
     */
    @JvmField var offset: Long = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FlingSuspendLambda(this.owner, completion as Continuation<Any?>).also { it.offset = (value as PackedPoint).packed }

    /**
     * Each call gets its own instance, so separate invocations never share label or offset.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val v = (value as PackedPoint).packed
        val c = completion as Continuation<Any?>
        val created = FlingSuspendLambda(this.owner, c)
        created.offset = v
        return created.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when {
        label == 0 -> {
            result.getOrThrow()
            val offset = this.offset
            val logic = this.owner.scrollingLogic
            // label is set to 1 before the call, so a resume after suspension takes the second
            // branch, returning the scroll result or rethrowing its failure.
            label = 1
            val scrolled = semanticsScrollBy(logic, offset, this)
            if (scrolled === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else scrolled
        }
        label == 1 -> {
            result.getOrThrow()
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
