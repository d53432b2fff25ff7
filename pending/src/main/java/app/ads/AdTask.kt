/*
 * Bundles several unrelated deferred actions into one no-argument function: kind picks the branch,
 * and four untyped slots carry its inputs, which each branch casts to the types it needs. The
 * actions sync a range state, resolve and bind a descriptor, react to an input event for a sheet,
 * load a rewarded ad, refresh an ad cache and update a popup. A slot's meaning depends on the
 * kind, so callers must fill the slots in the order the matching branch reads them.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.adcache.AdCache
import app.work.constraints.RewardedAdController
import app.binding.Binder
import app.binding.Bindings
import app.collections.MapConversions
import app.flows.EventFlowImpl
import app.focus.FocusController
import app.geometry.Direction
import app.input.InputEvent
import app.input.InputTypes
import app.material.SheetState
import app.model.Descriptor
import app.model.Resolved
import app.popup.PopupHost
import app.popup.PopupProperties
import app.resolver.Resolver
import app.sheet.SheetController
import kotlin.jvm.internal.Lambda

class AdTask : Lambda<Any?>, Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val subject: Any?
    @JvmField val `object`: Any?
    @JvmField val argument: Any?
    @JvmField val startMillis: Any?

    constructor(start: Number, range: RangeState, end: Number, listener: RangeListener) : super(0) {
        // Fixes kind 0 for range updates; the listener goes into startMillis, which the kind-0
        // branch later casts back to RangeListener.
        this.kind = 0
        this.subject = start
        this.`object` = range
        this.argument = end
        this.startMillis = listener
    }

    /**
     * The parameter order differs from the slot order: argument lands in argument and target in
     * object, so branch 1 resolves target using argument as the Resolver.
     */
    constructor(subject: Any?, argument: Any?, target: Any?, extra: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.subject = subject
        this.argument = argument
        this.`object` = target
        this.startMillis = extra
    }

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val range: RangeState = this.`object` as RangeState
                val start: Number = this.subject as Number
                // Compares with equals, so boxed numbers of different types (an Int 5 against a
                // Long 5) count as a change. Example: stored 0..10 and new 0..12 differ at the
                // end, so the state updates; 0..10 again leaves it untouched and creates no
                // pending update.
                val equals = start == range.start
                val end: Number = this.argument as Number
                if (!equals || end != range.end) {
                    range.start = start
                    range.end = end
                    // Records the update against the range's origin, then shows the view, clears
                    // finished and raises changed, so whatever polls the state sees a fresh,
                    // unfinished change.
                    range.pending = RangeUpdate(this.startMillis as RangeListener, range.origin, start, end, null)
                    range.viewState.shown.setValue(java.lang.Boolean.TRUE)
                    range.finished = false
                    range.changed = true
                }
                return Unit
            }
            1 -> {
                // Resolves the descriptor held in object first, then binds the result together
                // with the second descriptor from startMillis and returns what the binding gives.
                val resolved: Resolved = (this.argument as Resolver).resolve(this.`object` as Descriptor)
                return Bindings.bind(this.subject as Binder, resolved, this.startMillis as Descriptor)
            }
            2 -> {
                val cursor: SheetState = this.subject as SheetState
                // Focus is cleared whenever the sheet is not active, whatever the event type.
                if (!cursor.isActive()) {
                    (this.argument as FocusController).clear()
                }
                val type: Int = (this.`object` as InputEvent).type
                // Events whose type matches 7 or 8 are not forwarded; any other type offers Unit
                // to the sheet's event flow if it has one. The branch returns TRUE in both cases.
                if (!InputTypes.matches(type, 7) && !InputTypes.matches(type, 8)) {
                    val result = (this.startMillis as SheetController).events()
                    if (result != null) {
                        (result as EventFlowImpl).offer(Unit)
                    }
                }
                return java.lang.Boolean.TRUE
            }
            3 -> {
                val context: Context = this.`object` as Context
                val adUnitId: String = this.argument as String
                // The callback in startMillis may be null; the trailing 4 is passed through
                // unchanged.
                @Suppress("UNCHECKED_CAST")
                RewardedAdController.load(
                    this.subject as RewardedAdController,
                    adUnitId,
                    context,
                    this.startMillis as Function0<Unit>?,
                    4
                )
                return Unit
            }
            4 -> {
                val controller: RewardedAdController = this.subject as RewardedAdController
                val cache: AdCache = controller.cache as AdCache
                val pair: Pair<*, *> = this.`object` as Pair<*, *>
                val adUnitId: String = this.argument as String
                // Drops the cached ad for pair.first, removes the ad unit's entry and republishes
                // the remaining entries as pairs before reloading with the activity, so listeners
                // receive the shortened listing before the new load call.
                cache.release(pair.first)
                val entries = cache.entries
                entries.remove(adUnitId)
                val list = MapConversions.toPairs(entries)
                cache.listing.publish(list)
                RewardedAdController.load(controller, adUnitId, this.startMillis as Activity, null, 12)
                return Unit
            }
            else -> {
                // Forwards the callback, properties and direction to the popup host.
                val host: PopupHost = this.subject as PopupHost
                @Suppress("UNCHECKED_CAST")
                host.update(
                    this.argument as Function0<Unit>,
                    this.`object` as PopupProperties,
                    this.startMillis as Direction
                )
                return Unit
            }
        }
    }
}
