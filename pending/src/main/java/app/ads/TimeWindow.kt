/*
 * Holds two ints and one untyped value that several interfaces read, each method casting value to
 * the type it expects, so which methods work depends on the constructor used. The curve
 * constructor wraps a TimingAdapter that route, prepare and resolve delegate to. The default kind
 * constructor stores a clock that open passes into a WindowPolicy, and resolveFirst falls back to
 * a ValueSource when first is -1.
 */
package app.ads

import app.bounds.Bounded
import app.policy.Policy
import app.policy.PolicyFactory
import app.policy.WindowPolicy
import app.sources.ValueSource
import app.timing.AbstractClock
import app.timing.TimingAdapter
import kotlin.jvm.internal.Lambda

class TimeWindow : DurationSpec, Bounded, PolicyFactory {
    @JvmField var value: Any? = null
    @JvmField var first: Int = 0
    @JvmField var second: Int = 0

    constructor(first: Int, second: Int, value: Any?) {
        this.first = first
        this.second = second
        this.value = value
    }

    // The kind picks the backing value: a table, a map or a clock.
    constructor(kind: Int) {
        // Kind 6 gives an empty 256-slot table with zero bounds, 7 an empty map with the bounds
        // left at 0, and any other kind a clock with both bounds at 8000.
        when (kind) {
            6 -> {
                this.value = arrayOfNulls<TimeWindow>(256)
                this.first = 0
                this.second = 0
            }
            7 -> {
                this.value = HashMap<Any?, Any?>()
            }
            else -> {
                this.value = AbstractClock(18)
                this.first = 8000
                this.second = 8000
            }
        }
    }

    constructor(first: Int, second: Int, function: Function0<*>) {
        this.first = first
        this.second = second
        this.value = function as Lambda<*>
    }

    constructor(first: Int, second: Int, curve: Curve) {
        this.first = first
        this.second = second
        this.value = TimingAdapter(TimingConfig(first, second, curve))
    }

    /**
     * Leaves value null and both ints 0, so every method that casts value throws until value is
     * assigned.
     */
    constructor()

    override fun route(time: Long, channelWindowBytes: ImageValue, pid: ImageValue, timestamp: ImageValue): ImageValue {
        return (this.value as TimingAdapter).route(time, channelWindowBytes, pid, timestamp)
    }

    override fun prepare(time: Long, channelWindowBytes: ImageValue, pid: ImageValue, timestamp: ImageValue): ImageValue {
        return (this.value as TimingAdapter).prepare(time, channelWindowBytes, pid, timestamp)
    }

    override fun resolve(channelWindowBytes: ImageValue, pid: ImageValue, timestamp: ImageValue): ImageValue {
        // Routes at a time derived from the bounds rather than one supplied by the caller.
        val micros = computeMicros(channelWindowBytes, pid, timestamp)
        return (this.value as TimingAdapter).route(micros, channelWindowBytes, pid, timestamp)
    }

    override fun resolveFirst(): Int {
        val first = this.first
        // -1 marks first as unset and defers to the value source.
        if (first != -1) return first
        return (this.value as ValueSource).current()
    }

    override fun computeMicros(channelWindowBytes: ImageValue, pid: ImageValue, timestamp: ImageValue): Long {
        val second = readSecond()
        // Adds the two bounds and scales by a million, so first 2 and second 3 give 5,000,000; the
        // three arguments are ignored.
        return (readFirst() + second) * 1000000L
    }

    override fun getFirst(): Int = this.first

    override fun getSecond(): Int = this.second

    override fun open(): Policy = WindowPolicy(this.first, this.second, this.value as AbstractClock)

    override fun isClosed(): Boolean = false

    override fun readSecond(): Int = this.second

    override fun readFirst(): Int = this.first
}
