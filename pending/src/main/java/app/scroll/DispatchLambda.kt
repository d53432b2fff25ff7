/*
 * Implements one two-argument function object whose body is picked by mode. One class covers
 * scrolling, alignment, layer drawing, composition skipping, paging, dragging, header copying,
 * rect matching, sheet anchors, snapshot change delivery, modifier chaining, zoom pan arbitration
 * and exit-phase checks. captured is cast to whatever type the chosen mode expects, so pairing a
 * mode with the wrong captured object fails with a ClassCastException on the first call. Bodies
 * with only side effects return Unit; predicates return Boolean; computed results come back
 * wrapped or as a Pair. The class keeps no mutable state between calls, so any state a body
 * changes lives in captured.
 */
package app.scroll

import android.graphics.RectF
import app.ads.ListenerNoOp
import app.base.CaptureLambda
import app.bitmap.HttpRequestBuilder
import app.channel.ChangeChannel
import app.functional.ComposableListSlot
import app.geometry.PackedPoint
import app.gesture.DragHandler
import app.layer.LayerHandle
import app.lazy.LazyItemScope
import app.lazy.SpanValue
import app.node.CoordinatorCallbacks
import app.node.LayoutCoordinator
import app.node.requireOwner
import app.pager.PagerController
import app.platform.AndroidOwnerView
import app.platform.ContentSlot
import app.player2.BasePlayer
import app.request.RequestData
import androidx.compose.runtime.Composer
import app.runtime.LoopState
import app.runtime.RecompositionLoop
import app.runtime.RuntimeLambda
import app.runtime.runtimeError
import app.setview.SetWrapper
import app.sheet.AnchorCollector
import app.sheet.ModalSheetScope
import app.sheet.SheetAnchorBuilder
import app.sheet.SheetAnchors
import app.sheet.SheetValue
import app.slider.DragTracker
import app.snapshot.StateObserver
import app.snapshot.TrackedState
import app.transition.ExitPhase
import app.transition.VisibilityScope
import app.ui.Aligner
import app.ui.ComposedElement
import app.ui.ComposedModifierUtils
import app.ui.EmptyModifier
import androidx.compose.ui.Modifier
import app.ui.ModifierElement
import app.units.ConstraintsValue
import app.units.Direction
import app.units.OffsetValue
import app.units.SizeValue
import app.zoom.CanvasHandle
import app.zoom.ColorUtils
import app.zoomable.ZoomLevel
import app.zoomable.ZoomableNode
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

/**
 * Two-argument lambda shared by several call sites; [mode] selects the body and
 * [captured] holds the object the body works on.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Both arguments arrive untyped and are cast inside each branch. Some modes ignore one
     * argument: mode 2 and mode 10 ignore p2, and mode 5 and mode 6 ignore p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> { // Launches a scroll by (dx, dy) on the node's scope
                val dx = (p1 as Number).toFloat()
                val dy = (p2 as Number).toFloat()
                val node = captured as ScrollableNode
                // True is returned as soon as the coroutine is launched, not when the scroll
                // finishes.
                node.coroutineScope.launch(block = ScrollByLambda(node, dx, dy, null))
                return true
            }
            1 -> {
                val size = (p1 as SizeValue).packed
                val direction = p2 as Direction
                // The packed Long returned by align is rewrapped as an OffsetValue, so the caller
                // gets a typed offset rather than a raw Long.
                val aligned = (captured as Aligner).align(0L, size, direction)
                return OffsetValue(aligned)
            }
            2 -> {
                val scope = p1 as LazyItemScope
                // The span function's SpanValue is unwrapped to its packed Long and boxed into a
                // new SpanValue; p2 is not used.
                val span = (captured as (LazyItemScope) -> SpanValue).invoke(scope).packed
                return SpanValue(span)
            }
            3 -> {
                val canvas = p1 as CanvasHandle
                val layer = p2 as LayerHandle
                val coordinator = captured as LayoutCoordinator
                // Drawing runs through the owner's snapshot observer, so reads made while drawing
                // are recorded against coordinator, with onLayerCommit as the change callback.
                if (coordinator.layoutNode.isAttached()) {
                    val snapshotObserver = (requireOwner(coordinator.layoutNode) as AndroidOwnerView).snapshotObserver
                    snapshotObserver.observeReads(
                        coordinator,
                        CoordinatorCallbacks.onLayerCommit,
                        CaptureLambda(coordinator, 4, canvas, layer),
                    )
                    // layerDrawSkipped records whether this call drew: false after observed
                    // drawing, true for a detached node.
                    coordinator.layerDrawSkipped = false
                } else {
                    coordinator.layerDrawSkipped = true
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                // Skip the group when nothing changed and the composer is skipping
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ContentSlot).render(composer, 0)
                }
                return Unit
            }
            5 -> {
                val predicate = captured as PagerController
                // The raw page from p2 goes through resolvePage before it is stored, so pageState
                // only receives resolved indices.
                val index = predicate.resolvePage((p2 as Number).toInt())
                predicate.pageState.setPage(
                    index
                )
                return Unit
            }
            6 -> {
                // The drag delta is passed on still packed as a Long.
                val delta = (p2 as PackedPoint).packed
                (captured as DragHandler).onDrag(delta)
                return Unit
            }
            7 -> {
                val name = p1 as String
                val value = p2 as String
                // Every header except Content-Length is copied. The comparison is exact and
                // case-sensitive, so a lower-case content-length is still copied.
                if (name != "Content-Length") {
                    (captured as HttpRequestBuilder).addHeader(name, value)
                }
                return Unit
            }
            8 -> {
                val self = ColorUtils.toBounds(p1 as RectF)
                val other = ColorUtils.toBounds(p2 as RectF)
                // With the listener's mode 7 the test is plain overlap. Any other mode requires
                // self's center to lie inside other, with left and top inclusive and right and
                // bottom exclusive. For example, a center x of 100 matches a rect spanning 100 to
                // 200 but not one spanning 0 to 100.
                val matches = when ((captured as ListenerNoOp).mode) {
                    7 -> self.overlaps(other)
                    else -> {
                        val center = self.center()
                        PackedPoint.xOf(center) >= other.left && PackedPoint.xOf(center) < other.right &&
                            PackedPoint.yOf(center) >= other.top && PackedPoint.yOf(center) < other.bottom
                    }
                }
                return matches
            }
            9 -> {
                val size = (p1 as SizeValue).packed
                // Only the maximum height of the incoming constraints feeds anchor placement.
                val maxHeight = ConstraintsValue.maxHeightOf((p2 as ConstraintsValue).packed).toFloat()
                val sheetScope = captured as ModalSheetScope
                val builder = SheetAnchorBuilder(maxHeight, sheetScope, size)
                val collector = AnchorCollector()
                // The builder fills collector with anchors computed from maxHeight, the sheet
                // scope and the packed size. The resulting map backs both the returned
                // SheetAnchors and the target checks below.
                builder.invoke(collector)
                val anchors = collector.anchors
                val sheetAnchors = SheetAnchors(anchors)
                val state = sheetScope.sheetState
                // hasAnchors looks at the anchors the state already holds, not at the ones just
                // built.
                val hasAnchors = (state.anchors().positions as Map<*, *>).size > 0
                var target = state.targetState.value as SheetValue
                // The target is kept only while no anchors exist yet and it is one of the new anchors
                if (hasAnchors || !anchors.containsKey(target)) {
                    // Fallback from currentState: Hidden stays Hidden, and an open sheet prefers
                    // HalfExpanded, then Expanded, then Hidden. For example, Expanded with new
                    // anchors {Hidden, Expanded} yields Expanded.
                    target = when (state.currentState.value as SheetValue) {
                        SheetValue.Hidden -> SheetValue.Hidden
                        SheetValue.Expanded, SheetValue.HalfExpanded -> when {
                            anchors.containsKey(SheetValue.HalfExpanded) -> SheetValue.HalfExpanded
                            anchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                            else -> SheetValue.Hidden
                        }
                    }
                }
                // The new anchors and the chosen target are only returned; this body applies
                // neither to the sheet state.
                return Pair(sheetAnchors, target)
            }
            10 -> {
                // p1 is written into dragOffset as a Float.
                val dragValue = p1 as Number
                (captured as DragTracker).dragOffset.set(
                    dragValue.toFloat()
                )
                return Unit
            }
            11 -> {
                val currentRecords = p1 as Set<*>
                val record = captured as RecompositionLoop
                var awaiter: CancellableContinuation<Unit>? = null
                // Scopes are recorded under record.lock, and only while the loop state is Idle or
                // later in LoopState's ordering. In earlier states the set is dropped and no
                // awaiter is taken.
                synchronized(record.lock) {
                    if ((record.stateFlow.value as LoopState) >= LoopState.Idle) {
                        val scopesToRecord = record.pendingInvalidations
                        // A SetWrapper is walked directly through its backing arrays; any other
                        // set is iterated normally with the same filter.
                        if (currentRecords is SetWrapper) {
                            // Scan the packed hash-set groups; a slot byte below 0x80 marks a stored element
                            val backing = currentRecords.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // metadata holds one Long per group of up to eight slots. When
                            // metadata has fewer than two entries, lastGroup is negative and
                            // nothing is scanned.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. At group == lastGroup the inverted
                                        // difference is -1, and ushr 31 gives 1. Before that, the
                                        // inverted difference is non-negative, and ushr 31 gives
                                        // 0.
                                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((slots and 0xffL) < 128L) {
                                                // The element index is group times eight plus slot;
                                                // for example, group 2 slot 3 reads elements[19].
                                                val scope = elements[(group shl 3) + slot]
                                                // A TrackedState is recorded only when isReadIn(1)
                                                // holds; any other object is always recorded.
                                                if (scope !is TrackedState || scope.isReadIn(1)) {
                                                    scopesToRecord.add(scope)
                                                }
                                            }
                                            // Shifting by 8 moves the next slot's metadata byte
                                            // into the low byte tested above.
                                            slots = slots shr 8
                                        }
                                        // A partial count means the last group was just scanned,
                                        // so the walk ends.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    // This also ends the walk when the last group was skipped by
                                    // the mask test above.
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (scope in currentRecords) {
                                if (scope is TrackedState && !scope.isReadIn(1)) {
                                    continue
                                }
                                scopesToRecord.add(scope)
                            }
                        }
                        // The awaiter is fetched while still holding the lock; it may be null.
                        awaiter = record.nextAwaiter()
                    }
                }
                // The awaiter is resumed after the lock is released, so code run by resume does
                // not execute while record.lock is held.
                awaiter?.resume(Unit)
                return Unit
            }
            12 -> {
                // Unlike mode 11, the filter uses isReadIn(4) and nothing is collected: the whole
                // set is posted if any element qualifies.
                val currentRecords = p1 as Set<*>
                if (currentRecords is SetWrapper) {
                    // Same packed-group scan as above; sends on the first element read with kind 4
                    val backing = currentRecords.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val obj = elements[(group shl 3) + slot]
                                        if (obj !is TrackedState || obj.isReadIn(4)) {
                                            (captured as ChangeChannel)
                                                .post(currentRecords)
                                            // Returning at the first qualifying element means the
                                            // set is posted at most once per call.
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // No element in the wrapper qualified, so nothing is posted.
                    return Unit
                }
                // Other sets use any, which also stops at the first match; an empty set posts
                // nothing.
                if (currentRecords.any { it !is TrackedState || it.isReadIn(4) }) {
                    (captured as ChangeChannel)
                        .post(currentRecords)
                }
                return Unit
            }
            // Appends every value in the p2 list under the name p1. Mode 14 does the same append
            // on a BasePlayer.
            13 -> {
                (captured as RequestData).headers.appendAll(
                    (p1 as String),
                    (p2 as List<String>)
                )
                return Unit
            }
            14 -> {
                (captured as BasePlayer).appendAll(
                    (p1 as String),
                    (p2 as List<String>)
                )
                return Unit
            }
            15 -> {
                val invalidated = p1 as Set<*>
                // The outer loop rebuilds next from a fresh read whenever another thread replaced
                // pendingChanges first.
                while (true) {
                    val snapshot = captured as StateObserver
                    val spinLock = snapshot.pendingChanges
                    val dest = spinLock.get()
                    // An empty slot takes the set itself, a single pending set becomes a
                    // two-element list, and a list grows by one. For example, pending A then B
                    // gives [A, B], and then C gives [A, B, C]. Any other stored type raises a
                    // runtime error.
                    val next: Collection<*> = when (dest) {
                        null -> invalidated
                        is Set<*> -> listOf(dest, invalidated)
                        is List<*> -> dest + listOf(invalidated)
                        else -> runtimeError("Unexpected notification")
                    }
                    // The same CAS is retried only while pendingChanges still holds dest. Once it
                    // differs, next is stale and the outer loop recomputes it.
                    do {
                        if (spinLock.compareAndSet(dest, next)) {
                            // Only when drainChanges returns true is a RuntimeLambda with mode 12
                            // handed to onChangedExecutor; otherwise this call schedules nothing.
                            if (StateObserver.drainChanges(snapshot)) {
                                (snapshot.onChangedExecutor as (Any) -> Unit).invoke(RuntimeLambda(snapshot, 12))
                            }
                            return Unit
                        }
                    } while (spinLock.get() === dest)
                }
            }
            16 -> {
                // Chains the accumulated prefix with the next element through then, and returns
                // the combined modifier.
                val prefix = p1 as Modifier
                var inner: Modifier = p2 as ModifierElement
                // A ComposedElement is expanded first: its factory is invoked with EmptyModifier,
                // the captured composer and 0, and the result is passed through materialize with
                // the same composer. Plain elements are chained unchanged.
                if (inner is ComposedElement) {
                    val thunk = inner.factory
                    val composer = captured as Composer
                    inner = ComposedModifierUtils.materialize(
                        composer,
                        (thunk as ComposableListSlot).invoke(
                            EmptyModifier,
                            composer,
                            0,
                        ) as Modifier,
                    )
                }
                return prefix.then(inner)
            }
            17 -> {
                val pan = (p1 as PackedPoint).packed
                val zoom = (p2 as Number).toFloat()
                val self = captured as ZoomableNode
                // The result says whether the pan is consumed; it stays false whenever zoom is
                // disabled.
                var consumed = false
                if (self.zoomEnabled) {
                    // A decision already stored in panDecision is reused without re-checking zoom,
                    // scale or bounds.
                    val cached = self.panDecision
                    val strategy: Boolean
                    if (cached != null) {
                        strategy = cached
                    } else {
                        // A pinch (zoom other than 1) is always consumed. Without a pinch, an
                        // unscaled state is not consumed, and a NotZoomed mode is.
                        if (zoom == 1.0f) {
                            if (self.zoomState.scale() == 1.0f) {
                                strategy = false
                            } else if (self.zoomMode != ZoomLevel.NotZoomed) {
                                val zoomState = self.zoomState
                                // A mostly horizontal or mostly vertical pan is checked against that axis' bounds
                                val skew = abs(PackedPoint.xOf(pan)) / abs(PackedPoint.yOf(pan))
                                if (skew > 3.0f) {
                                    val dx = PackedPoint.xOf(pan)
                                    val offsetX = zoomState.offsetX
                                    // A horizontal pan is not consumed when it pushes past a
                                    // bound: moving left at lowerBound or right at upperBound. For
                                    // example, pan (30, 5) with offsetX at upperBound returns
                                    // false.
                                    var horizontal = !(dx < 0.0f) ||
                                        (offsetX.currentValue() as Number).toFloat() != offsetX.lowerBound
                                    if (PackedPoint.xOf(pan) > 0.0f &&
                                        (offsetX.currentValue() as Number).toFloat() == offsetX.upperBound
                                    ) {
                                        horizontal = false
                                    }
                                    strategy = horizontal
                                } else if (!(skew < 0.33)) {
                                    strategy = true
                                } else {
                                    val dy = PackedPoint.yOf(pan)
                                    val offsetY = zoomState.offsetY
                                    // Same bound test on the vertical axis, using offsetY.
                                    var vertical = !(dy < 0.0f) ||
                                        (offsetY.currentValue() as Number).toFloat() != offsetY.lowerBound
                                    if (PackedPoint.yOf(pan) > 0.0f &&
                                        (offsetY.currentValue() as Number).toFloat() == offsetY.upperBound
                                    ) {
                                        vertical = false
                                    }
                                    strategy = vertical
                                }
                            } else {
                                strategy = true
                            }
                        } else {
                            strategy = true
                        }
                        // The computed decision is cached, so later calls take the early branch
                        // above.
                        self.panDecision = strategy
                    }
                    if (strategy) {
                        consumed = true
                    }
                }
                return consumed
            }
            else -> {
                // Any mode outside 0 to 17: true only when both the current and target phases are
                // PostExit and the scope's transition is not active.
                val current = p1 as ExitPhase
                val target = p2 as ExitPhase
                val postExit = ExitPhase.PostExit
                return current == postExit && target == postExit &&
                    !(captured as VisibilityScope).transitionData.active
            }
        }
    }
}
