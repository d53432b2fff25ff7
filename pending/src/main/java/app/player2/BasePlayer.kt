/*
 * Implements player convenience operations, a name-to-values multimap, a string list and a few
 * lookup accessors, all on top of one untyped state field whose meaning depends on kind. Each
 * constructor fixes kind and the matching state object. Each method casts state to the type it
 * expects, so calling a method meant for another kind fails with ClassCastException. The playback
 * methods also cast this to ExoPlayerImpl, get its timeline with G1 and its current index with q2,
 * and pass state as the second argument of timeline.n before reading that call's result.
 * Navigation funnels into the abstract seekTo, which subclasses supply.
 */
package app.player2

import A.DispatchLambda2
import J3.PlayerListener
import La.w_2
import Q3.PlayerStateHolder
import X9.h_2
import android.os.SystemClock
import c2.MediaItem
import c2.Player
import c2.V_2
import c2.j0_2
import com.google.common.collect.ImmutableList
import f2.Util
import l2.ExoPlayerImpl
import kotlin.collections.lastOrNull
import java.util.ArrayList
import java.util.Collections
import kotlin.collections.firstOrNull

/**
 * Shared base whose [kind] decides what [state] holds: a timeline window, a list of values,
 * a map of named values, annotations, a type or a state holder.
 */
abstract class BasePlayer : Fa.d_2, G4.e_2, X9.Annotated, b8.q_2, Player, na.l {

    /**
     * Selects which shape state has. It is fixed at construction and never changed in this class.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the kind-specific object. It is a var, but only constructors assign it in this class.
     */
    @JvmField
    var state: Any?

    constructor(state: Any?, kind: Int) {
        // The caller must pass a state object that matches the methods it will call, since nothing
        // is checked here.
        this.kind = kind
        this.state = state
    }

    /**
     * kind 4: state is the PlayerStateHolder that runOnPlaybackThread reads.
     */
    constructor(stateHolder: PlayerStateHolder) {
        kind = 4
        state = stateHolder
    }

    /**
     * kind 5: a null argument throws IllegalArgumentException before state is assigned.
     */
    constructor(annotations: h_2?) {
        kind = 5
        if (annotations == null) {
            throwAnnotationsNullFailure(0)
        }
        state = annotations
    }

    /**
     * kind 1: the same null rule as the annotations constructor, using the type failure message
     * instead.
     */
    constructor(type: w_2?) {
        kind = 1
        if (type == null) {
            throwTypeNullFailure(0)
        }
        state = type
    }

    /**
     * kind 8 leaves state null, and kind 9 starts the empty string list used by F0 and z. Any
     * other kind gets a new j0_2 for the timeline queries.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        state = when (kind) {
            8 -> null
            9 -> ArrayList<String>()
            else -> j0_2()
        }
    }

    // The argument is ignored; this always creates the map-backed variant.
    constructor(marker: Int) {
        // kind 6 with a fresh b8.e_2 as state, which the multimap methods cast to a mutable map of
        // lists.
        kind = 6
        state = b8.e_2()
    }

    /**
     * A null state throws IllegalStateException through code 1 rather than returning null.
     */
    override fun getAnnotations(): h_2 {
        val annotations = state as h_2?
        if (annotations == null) {
            throwAnnotationsNullFailure(1)
        }
        return annotations
    }

    /**
     * A null state throws IllegalStateException through code 1, the getType message.
     */
    override fun getType(): w_2 {
        val type = state as w_2?
        if (type == null) {
            throwTypeNullFailure(1)
        }
        return type
    }

    /**
     * Steps back by p.M through seekRelative, which never goes below position 0.
     */
    override fun seekBack() {
        val p = this as ExoPlayerImpl
        p.u3()
        seekRelative(11, -p.M)
    }

    /**
     * Returns the state list itself, not a copy, so callers see later additions.
     */
    override fun C2(): List<Any?> = state as List<Any?>

    /**
     * False for an empty timeline. Otherwise it reads field i of the timeline.n result for the
     * current index.
     */
    override fun isCurrentMediaItemLive(): Boolean {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()
        return !timeline.q() && timeline.n(p.q2(), state as j0_2, 0L).i
    }

    /**
     * Values that are not strings are dropped without error.
     */
    override fun F0(v: Any?) {
        if (v is String) {
            (state as ArrayList<String>).add(v)
        }
    }

    /**
     * True for an empty list, or for a single element whose c() is true. Two or more elements
     * always give false.
     */
    override fun F2(): Boolean {
        val list = state as List<Any?>
        return list.isEmpty() || (list.size == 1 && (list[0] as M4.a_2).c())
    }

    /**
     * Passes the sentinel -9223372036854775807L as position, the same value the other methods test
     * for.
     */
    override fun seekToDefaultPosition(windowIndex: Int) {
        seekTo(windowIndex, -9223372036854775807L, false)
    }

    /**
     * When called on the thread recorded in stateHolder.c, it runs block immediately with
     * stateHolder.value. Otherwise it posts a DispatchLambda2 and returns what post returns, not
     * the block's result.
     */
    fun runOnPlaybackThread(block: (Any?) -> Any?): Any? {
        val stateHolder = state as PlayerStateHolder
        val threadInfo = stateHolder.c
        val currentThreadId = Thread.currentThread().id

        return if (threadInfo.threadId == currentThreadId) {
            block(stateHolder.value)
        } else {
            stateHolder.dispatcher.post(DispatchLambda2(block, this)) as Any?
        }
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()
        return !timeline.q() && timeline.n(p.q2(), state as j0_2, 0L).g
    }

    /**
     * Does nothing on an empty timeline or when D() is true. Otherwise it moves to the next item,
     * or re-seeks the current item when no next item exists but that item is live and seekable.
     */
    override fun seekToNext() {
        val p = this as ExoPlayerImpl
        if (!p.G1().q() && !p.D()) {
            if (hasNextMediaItem()) {
                val timeline = p.G1()

                val nextIndex = if (timeline.q()) {
                    -1
                } else {
                    val currentIndex = p.q2()
                    p.u3()
                    val repeatMode = p.W
                    // A repeat mode of 1 is passed on as 0 and other modes are unchanged, so W = 1
                    // and W = 0 give the same next index.
                    val adjustedMode = if (repeatMode == 1) 0 else repeatMode
                    p.u3()
                    timeline.f(currentIndex, adjustedMode, p.X)
                }

                if (nextIndex != -1) {
                    // When the lookup returns the current index, seekTo gets seekToDefault true
                    // instead of false.
                    if (nextIndex == p.q2()) {
                        seekTo(p.q2(), -9223372036854775807L, true)
                    } else {
                        seekTo(nextIndex, -9223372036854775807L, false)
                    }
                }
            } else if (isCurrentMediaItemSeekable() && isCurrentMediaItemLive()) {
                // Seeks to the sentinel position within the current item.
                seekTo(p.q2(), -9223372036854775807L, false)
            }
        }
    }

    /**
     * True only when y() is 3, t0() holds and F1() is 0.
     */
    override fun isPlaying(): Boolean {
        val p = this as ExoPlayerImpl
        return p.y() == 3 && p.t0() && p.F1() == 0
    }

    /**
     * Overridable hook called before a value is stored. It is empty here, so every value is
     * accepted.
     */
    open fun validateValue(value: String) {}

    open fun validateName(name: String) {}

    /**
     * The value is validated before the map is touched, so a rejected value leaves no empty list
     * behind for key.
     */
    fun addEntry(key: String, value: String) {
        validateValue(value)
        getOrCreateValues(key).add(value)
    }

    /**
     * validateName runs only when name is new. An existing list is returned without being
     * validated again.
     */
    fun getOrCreateValues(name: String): MutableList<String> {
        val values = state as MutableMap<String, MutableList<String>>
        var list = values[name]
        if (list == null) {
            list = ArrayList()
            validateName(name)
            values[name] = list
        }
        return list
    }

    override fun M1(value: za.f_2?) {}

    /**
     * Null when the name is absent, and also when its list is empty.
     */
    fun getFirstValue(name: String): String? {
        val values = i0(name)
        return if (values != null) values.firstOrNull() as String? else null
    }

    override fun P(): Boolean = true

    override fun seekToWindow(windowIndex: Int, positionMs: Long) {
        seekTo(windowIndex, positionMs, false)
    }

    /**
     * Example: position 5000 with offset -10000 gives -5000, which is raised to 0. Position 55000
     * with offset 15000 and duration 60000 gives 70000, which is capped at 60000. A sentinel
     * duration skips the cap.
     */
    fun seekRelative(command: Int, offset: Long) {
        val p = this as ExoPlayerImpl
        val currentPosition = p.a1()
        val targetPosition = currentPosition + offset
        val duration = p.getDuration()
        val clampedPosition = if (duration != -9223372036854775807L) minOf(targetPosition, duration) else targetPosition
        val finalPosition = maxOf(clampedPosition, 0L)
        seekTo(p.q2(), finalPosition, false)
    }

    /**
     * Uses the same index lookup as the forward methods, but through timeline.l.
     */
    fun seekToPreviousWithCommand(command: Int) {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()

        val previousIndex = if (timeline.q()) {
            -1
        } else {
            val currentIndex = p.q2()
            p.u3()
            val repeatMode = p.W
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            p.u3()
            timeline.l(currentIndex, adjustedMode, p.X)
        }

        if (previousIndex == -1) return

        // Same rule as the forward case: landing on the current index seeks with seekToDefault
        // true.
        if (previousIndex == p.q2()) {
            seekTo(p.q2(), -9223372036854775807L, true)
        } else {
            seekTo(previousIndex, -9223372036854775807L, false)
        }
    }

    /**
     * Equal indices are a no-op. Otherwise it moves the one-item range from fromIndex to fromIndex
     * + 1 over to toIndex.
     */
    override fun moveMediaItem(fromIndex: Int, toIndex: Int) {
        if (fromIndex != toIndex) {
            (this as ExoPlayerImpl).t2(fromIndex, fromIndex + 1, toIndex)
        }
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        (this as ExoPlayerImpl).Z0(ImmutableList.of(mediaItem))
    }

    override fun U(key: kotlin.reflect.jvm.internal.impl.name.ClassId?): na.k_2? = null

    /**
     * Passes the single-item list with the range index to index + 1.
     */
    override fun insertMediaItem(index: Int, mediaItem: MediaItem) {
        (this as ExoPlayerImpl).o1(index, index + 1, ImmutableList.of(mediaItem))
    }

    /**
     * A no-op when there is no next index. Unlike seekToNext, it never re-seeks a live item.
     */
    override fun seekToNextMediaItem() {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()

        val nextIndex = if (timeline.q()) {
            -1
        } else {
            val currentIndex = p.q2()
            p.u3()
            val repeatMode = p.W
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            p.u3()
            timeline.f(currentIndex, adjustedMode, p.X)
        }

        if (nextIndex != -1) {
            if (nextIndex == p.q2()) {
                seekTo(p.q2(), -9223372036854775807L, true)
            } else {
                seekTo(nextIndex, -9223372036854775807L, false)
            }
        }
    }

    /**
     * Steps forward by p.N, while seekBack uses -p.M, so the two step sizes can differ.
     */
    override fun seekForward() {
        val p = this as ExoPlayerImpl
        p.u3()
        seekRelative(12, p.N)
    }

    /**
     * Same lookup as seekToNextMediaItem, but it only reports whether an index was found.
     */
    override fun hasNextMediaItem(): Boolean {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()

        val nextIndex = if (timeline.q()) {
            -1
        } else {
            val currentIndex = p.q2()
            p.u3()
            val repeatMode = p.W
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            p.u3()
            timeline.f(currentIndex, adjustedMode, p.X)
        }
        return nextIndex != -1
    }

    /**
     * False for an empty timeline. Otherwise it returns a() of the timeline.n result.
     */
    override fun isCurrentMediaItemSeekable(): Boolean {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()
        return !timeline.q() && timeline.n(p.q2(), state as j0_2, 0L).a()
    }

    /**
     * Same lookup as seekToPreviousWithCommand, but it only reports whether an index was found.
     */
    override fun hasPreviousMediaItem(): Boolean {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()

        val previousIndex = if (timeline.q()) {
            -1
        } else {
            val currentIndex = p.q2()
            p.u3()
            val repeatMode = p.W
            val adjustedMode = if (repeatMode == 1) 0 else repeatMode
            p.u3()
            timeline.l(currentIndex, adjustedMode, p.X)
        }
        return previousIndex != -1
    }

    /**
     * Unlike addEntry, the list is created before the values are checked, so a rejected value
     * leaves the list and any earlier values in place.
     */
    override fun e0(name: String, values: Iterable<String>) {
        val list = getOrCreateValues(name)
        for (value in values) {
            validateValue(value)
            list.add(value)
        }
    }

    override fun clearMediaItems() {
        (this as ExoPlayerImpl).S(0, Int.MAX_VALUE)
    }

    /**
     * Null for an empty timeline. Otherwise it returns field c of the timeline.n result.
     */
    override fun getCurrentMediaItem(): MediaItem? {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()
        return if (timeline.q()) null else timeline.n(p.q2(), state as j0_2, 0L).c
    }

    override fun isCommandAvailable(command: Int): Boolean {
        val p = this as ExoPlayerImpl
        p.u3()
        return p.d0.a(command)
    }

    /**
     * If either value is the sentinel the result is 0, and a zero duration gives 100, which avoids
     * division by zero. Example: 30000 buffered of 120000 gives 25 before it goes through Util.j
     * with bounds 0 and 100.
     */
    override fun getBufferedPercentage(): Int {
        val p = this as ExoPlayerImpl
        val bufferedPosition = p.o2()
        val duration = p.getDuration()

        return if (bufferedPosition == -9223372036854775807L || duration == -9223372036854775807L) {
            0
        } else if (duration == 0L) {
            100
        } else {
            Util.j(((bufferedPosition * 100L) / duration).toInt(), 0, 100)
        }
    }

    /**
     * Returns the stored list itself, or null when name is absent.
     */
    override fun i0(name: String): List<String>? {
        return (state as Map<String, List<String>>)[name]
    }

    /**
     * Delegates with command 6, while seekToPreviousOrRestart uses 7.
     */
    override fun seekToPrevious() {
        seekToPreviousWithCommand(6)
    }

    override fun seekToCurrentWindowStart() {
        this.seekTo((this as ExoPlayerImpl).q2(), -9223372036854775807L, false)
    }

    override fun j2(key: kotlin.reflect.jvm.internal.impl.name.ClassId?, data: ua.f_2?) {}

    override fun play() {
        (this as ExoPlayerImpl).w1(true)
    }

    override fun names(): Set<String> = (state as Map<String, List<String>>).keys

    override fun pause() {
        (this as ExoPlayerImpl).w1(false)
    }

    /**
     * Returns the sentinel for an empty timeline, or when the item's e field is the sentinel.
     * Otherwise it subtracts window.e and p.k2() from a current time. Example: window.f = 1000 and
     * elapsedRealtime 50000 give 51000, and with window.e = 20000 and k2 = 3000 the result is
     * 28000.
     */
    override fun getContentPosition(): Long {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()

        if (timeline.q()) return -9223372036854775807L

        val window = state as j0_2
        return if (timeline.n(p.q2(), window, 0L).e == -9223372036854775807L) {
            -9223372036854775807L
        } else {
            val windowStartUs = window.f
            // A sentinel window.f switches to wall-clock time from System.currentTimeMillis
            // instead of elapsedRealtime plus the offset.
            val currentTimeMs = if (windowStartUs == -9223372036854775807L) {
                System.currentTimeMillis()
            } else {
                SystemClock.elapsedRealtime() + windowStartUs
            }
            currentTimeMs - window.e - p.k2()
        }
    }

    override fun removeMediaItem(index: Int) {
        (this as ExoPlayerImpl).S(index, index + 1)
    }

    override fun getMediaItemCount(): Int = (this as ExoPlayerImpl).G1().p()

    abstract fun getKey(): String

    /**
     * Only kind 2 is formatted: a non-empty list prints as values=[a, b], and an empty one prints
     * as an empty string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val list = state as List<Any?>
                buildString {
                    if (list.isNotEmpty()) {
                        append("values=")
                        append(list.toTypedArray().contentToString())
                    }
                }
            }
            else -> super.toString()
        }
    }

    /**
     * A live item that cannot seek only moves back when a previous item exists, and it never
     * restarts. Otherwise a previous item is chosen when the position is at most 3000 ms: 2500 ms
     * moves back, while 4000 ms restarts the current item at 0.
     */
    override fun seekToPreviousOrRestart() {
        val p = this as ExoPlayerImpl
        if (p.G1().q() || p.D()) return

        val hasPrevious = hasPreviousMediaItem()
        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
            if (hasPrevious) seekToPreviousWithCommand(7)
            return
        }

        if (hasPrevious) {
            val position = p.a1()
            p.w0()
            if (position <= 3000L) {
                seekToPreviousWithCommand(7)
                return
            }
        }
        seekTo(p.q2(), 0L, false)
    }

    override fun addMediaItems(items: List<Any?>) {
        (this as ExoPlayerImpl).l2(Int.MAX_VALUE, items)
    }

    override fun seekToPosition(positionMs: Long) {
        seekTo((this as ExoPlayerImpl).q2(), positionMs, false)
    }

    /**
     * Only the speed changes. The second parameter b is carried over from the current parameters.
     */
    override fun setPlaybackSpeed(speed: Float) {
        val p = this as ExoPlayerImpl
        val currentParams = p.s()
        p.j(V_2(speed, currentParams.b))
    }

    override fun setMediaItemWithStart(mediaItem: MediaItem, startPositionMs: Long) {
        (this as ExoPlayerImpl).G0(ImmutableList.of(mediaItem), 0, startPositionMs)
    }

    /**
     * Passes a snapshot array of the collected names, so later F0 calls do not change what was
     * sent.
     */
    override fun z() {
        val names = state as ArrayList<String>
        setSourceNames(names.toTypedArray())
    }

    abstract fun setSourceNames(x: Array<out String>)

    abstract fun setListener(x: PlayerListener?)

    /**
     * Returns the sentinel for an empty timeline. Otherwise it returns the v field of the
     * timeline.n result passed through Util.N.
     */
    override fun getCurrentMediaItemDurationMs(): Long {
        val p = this as ExoPlayerImpl
        val timeline = p.G1()
        return if (timeline.q()) -9223372036854775807L else Util.N(timeline.n(p.q2(), state as j0_2, 0L).v)
    }

    /**
     * A read-only view over the live entries. The lists inside are still the stored ones.
     */
    override fun entries(): Set<Map.Entry<String, List<String>>> =
        Collections.unmodifiableSet((state as Map<String, List<String>>).entries)

    abstract fun seekTo(windowIndex: Int, positionMs: Long, seekToDefault: Boolean)

    companion object {
        // Codes 1 and 2 mean a null return and throw IllegalStateException. Other codes mean a
        // null constructor argument and throw IllegalArgumentException, which for code 0 names the
        // parameter receiverType of AbstractReceiverValue.<init>.
        @JvmStatic
        fun throwTypeNullFailure(v: Int): Nothing {
            val format = when (v) {
                1, 2 -> "@NotNull method %s.%s must not return null"
                else -> "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }
            val args = when (v) {
                1 -> arrayOf("kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue", "getType")
                2 -> arrayOf("kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue", "getOriginal")
                else -> arrayOf("receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue", "<init>")
            }
            val message = String.format(format, *args)
            throw when (v) {
                1, 2 -> IllegalStateException(message)
                else -> IllegalArgumentException(message)
            }
        }

        // Code 1 throws IllegalStateException for a null getAnnotations result. Any other code
        // throws IllegalArgumentException naming the annotations argument.
        @JvmStatic
        fun throwAnnotationsNullFailure(v: Int): Nothing {
            val format = when (v) {
                1 -> "@NotNull method %s.%s must not return null"
                else -> "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            }
            val args = when (v) {
                1 -> arrayOf("kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", "getAnnotations")
                else -> arrayOf("annotations", "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", "<init>")
            }
            val message = String.format(format, *args)
            throw when (v) {
                1 -> IllegalStateException(message)
                else -> IllegalArgumentException(message)
            }
        }
    }
}
