// Stands for androidx.compose.ui.input.nestedscroll.NestedScrollConnection (compose ui) as Java implements it:
// the interface's members take value classes (Offset, Velocity, NestedScrollSource) and compile to mangled
// names Java cannot declare, so a Java connection extends this class and works on the packed Longs.
package app.compat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each final override converts its value-class arguments to Longs and its source to an Int, calls
 * the matching abstract overload, and turns the answer back. Subclasses implement only the four
 * abstract methods and cannot override the typed ones.
 */
abstract class NestedScrollConnectionShim : NestedScrollConnection {
    /** NestedScrollConnection.onPreScroll: source as its Int, Offsets packed. */
    abstract fun onPreScroll(source: Int, available: Long): Long

    /** NestedScrollConnection.onPostScroll: source as its Int, Offsets packed. */
    abstract fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    /** NestedScrollConnection.onPreFling: returns a boxed Velocity (or COROUTINE_SUSPENDED). */
    abstract fun onPreFling(available: Long, continuation: Continuation<Any?>): Any?

    /** NestedScrollConnection.onPostFling: returns a boxed Velocity (or COROUTINE_SUSPENDED). */
    abstract fun onPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?

    final override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        offset(onPreScroll(sourceInt(source), pack(available)))

    final override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(onPostScroll(sourceInt(source), pack(consumed), pack(available)))

    /**
     * When the subclass returns COROUTINE_SUSPENDED, the fling waits until the subclass resumes
     * the continuation; any other return value is the result at once. Either way it must be a
     * boxed Velocity from velocity or zeroVelocity, since anything else fails the cast with
     * ClassCastException.
     */
    final override suspend fun onPreFling(available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> onPreFling(pack(available), c) } as Velocity

    final override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> onPostFling(pack(consumed), pack(available), c) } as Velocity

    /**
     * velocity reads the same layout as pack(velocity), x in the high word and y in the low one,
     * so Java can answer with a packed value.
     */
    companion object {
        /** A boxed Velocity from its packed value. */
        @JvmStatic
        fun velocity(packed: Long): Any =
            Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /** Velocity.Zero, boxed. */
        @JvmStatic
        fun zeroVelocity(): Any = Velocity.Zero

        /**
         * Only UserInput and SideEffect get their own number; every other source reaches the
         * subclass as 0.
         */
        private fun sourceInt(source: NestedScrollSource): Int = when (source) {
            NestedScrollSource.UserInput -> 1
            NestedScrollSource.SideEffect -> 2
            else -> 0
        }

        private fun offset(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        /**
         * Offset(1f, -2f) packs to 0x3F80_0000_C000_0000. y is masked to 32 bits because a
         * negative float's bits would otherwise sign-extend over x.
         */
        private fun pack(offset: Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun pack(velocity: Velocity): Long =
            (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
