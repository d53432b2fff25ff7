/*
 * Runs one of many unrelated one-argument callbacks chosen by caseIndex, with first and second as
 * the captured values and p1 as the call's argument. Several branches register something when
 * invoked: an animation child, a node child or watcher, a selection entry, an insets listener or
 * component callbacks. These branches return a DisposeAction built from a separate index and the
 * same two objects. Other branches act as draw, touch, drag, scroll, activity-result and
 * channel-failure handlers, or map a list position to an item. Branch 28 creates an
 * ObserverSession, and the fallback branch disposes one.
 */
package app.ads

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callbacks.ConfigCallbacks
import app.callbacks.HostWindow
import app.callbacks.Locals
import app.callbacks.ObserverSession
import app.callbacks.TrimCallbacks
import app.callbacks.ViewSettings
import app.channels.BufferChannel
import app.channels.ChannelResults
import app.checks.Preconditions
import app.cleanup.DropHandlers
import app.collections.ObjectVector
import app.config.RequestCodes
import app.coroutines.Launchers
import app.coroutines.StartMode
import app.geometry.Packing
import app.gestures.DeltaAccumulator
import app.gestures.DragDelta
import app.gestures.DragNode
import app.gestures.DragStopped
import app.gestures.DraggableNode
import app.gestures.GestureRequest
import app.gestures.Orientation
import app.gestures.ScrollHandler
import app.gestures.ScrollLogic
import app.graphics.Brush
import app.graphics.Outline
import app.graphics.PathOutline
import app.grid.ChildConstraints
import app.grid.LineProvider
import app.grid.SpanItem
import app.handles.ValueBox
import app.handles.ValueSlots
import app.input.PointerChange
import app.input.TouchInteropFilter
import app.insets.InsetsHolder
import app.login.LoginHost
import app.mapping.ItemMapper
import app.nodes.ContentDrawScope
import app.nodes.NodeLocals
import app.observers.TrackedObserver
import app.offsets.OffsetMath
import app.overscroll.FailureCallback
import app.painting.OutlinePainter
import app.registry.EntryRegistry
import app.registry.Registration
import app.results.ActivityResult
import app.scopes.ContextScope
import app.selection.SelectionRegistry
import app.sliders.SliderHolder
import app.state.StateContext
import app.touch.TouchDispatchState
import app.tracking.TrackerSupport
import app.units.Constraints
import app.units.VelocityMath
import app.velocity.VelocityTracker
import app.viewsupport.ViewInsetsSupport
import app.viewsupport.ViewSupport
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

/** One class for many small callbacks; [caseIndex] selects which one this instance runs. */
class DispatchLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Any caseIndex outside 0..28 falls to the last branch, which casts first to ObserverSession
     * and second to HostWindow, so a wrong index ends in a ClassCastException unless those types
     * happen to match.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Branch 0 appends the child to the group's animation list, which MultiStepLambda branch 1
        // walks on every frame, and raises childrenChanged; DisposeAction 0 gets the same group
        // and child.
        0 -> {
            val group = first as AnimationGroup
            val child = second as ChildAnimation
            group.animations.add(child)
            group.childrenChanged.value = true
            DisposeAction(0, group, child)
        }

        // Branch 1 starts a NodeJob for the node in the captured ContextScope with
        // StartMode.UNDISPATCHED and returns EmptyDisposeResult rather than a DisposeAction.
        1 -> {
            val node = second as TrackedNode
            val job = NodeJob(node, null)
            Launchers.launch(first as ContextScope, null, StartMode.UNDISPATCHED, job, 1)
            EmptyDisposeResult()
        }

        // Branches 2 and 4 follow branch 0: add to a list held by the node, then return
        // DisposeAction 1 or 3 with the same pair.
        2 -> {
            val parent = first as TrackedNode
            val child = second as TrackedNode
            parent.children.add(child)
            DisposeAction(1, parent, child)
        }

        // Branch 3 only builds DisposeAction 2 from the node and listener; nothing is added to the
        // node here.
        3 -> DisposeAction(2, first as TrackedNode, second as NodeListener)

        4 -> {
            val node = first as TrackedNode
            val watcher = second as NodeWatcher
            node.watchers.add(watcher)
            DisposeAction(3, node, watcher)
        }

        // Branches 5, 17, 19 and 21 treat p1 as a list position and return whatever the ItemMapper
        // gives for that item; 18, 20 and 22 run the same mapping but return the string
        // "character". A position outside the list throws IndexOutOfBoundsException from List.get.
        5 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
        }

        // Branches 6 and 7 draw the content first and the outline after it, so the brush paints
        // over the content; 6 passes a PathOutline's path, 7 the Outline itself.
        6 -> {
            val scope = p1 as ContentDrawScope
            scope.drawContent()
            OutlinePainter.drawOutline(scope, (first as PathOutline).path, second as Brush, 0f, null, 60)
            Unit
        }

        7 -> {
            val scope = p1 as ContentDrawScope
            scope.drawContent()
            OutlinePainter.drawOutline(scope, first as Outline, second as Brush, 0f, null, 60)
            Unit
        }

        // Branch 8 ignores p1 and removes the captured registration from the registry.
        8 -> {
            val registration = second as Registration
            (first as EntryRegistry).unregister(registration)
            Unit
        }

        // Branch 9: -1 is Activity.RESULT_OK, so only a successful result reaches the login host's
        // handler, with the configured login request code; any other result code finishes the
        // captured activity instead.
        9 -> {
            val result = p1 as ActivityResult
            if (result.resultCode == -1) {
                val handler = (first as LoginHost).resultHandler()
                Preconditions.ensureInitialized()
                handler.onActivityResult(RequestCodes.loginRequestCode, result.resultCode, result.data)
            } else {
                (second as FragmentActivity).finish()
            }
            Unit
        }

        // Branch 10: actionMasked 0 is MotionEvent.ACTION_DOWN. The filter's Boolean answer to the
        // down event stores state 2 when handled and 3 otherwise; later events still reach the
        // filter, but their answer is dropped.
        10 -> {
            val event = p1 as MotionEvent
            val actionMasked = event.actionMasked
            val filter = second as TouchInteropFilter
            // Only the down event decides the dispatch state.
            if (actionMasked == 0) {
                val handled = filter.onTouchEvent.invoke(event) as Boolean
                (first as TouchDispatchState).state = if (handled) 2 else 3
            } else {
                filter.onTouchEvent.invoke(event)
            }
            Unit
        }

        // Branch 11 reads the vector out of the box at call time and removes the request from it;
        // p1 is ignored.
        11 -> {
            ((first as ValueBox).value as ObjectVector).remove(second as GestureRequest)
            Unit
        }

        // Branch 12 ends a drag. It adds the last pointer change to the tracker and computes the
        // velocity, passing the node's maximum fling velocity for both axes. It then resets the
        // tracker, so the next drag starts with no samples.
        12 -> {
            val change = p1 as PointerChange
            val tracker = first as VelocityTracker
            TrackerSupport.addChange(tracker, change)
            val node = second as DragNode
            val maxVelocity =
                (NodeLocals.currentValueOf(node, Locals.viewSettings) as ViewSettings).maximumFlingVelocity()
            val velocity = tracker.calculateVelocity(Packing.pack(maxVelocity, maxVelocity))
            tracker.reset()
            // With no events channel the velocity is computed and discarded; no stop event is
            // sent.
            val events = node.events
            if (events != null) {
                // NaN components are replaced by zero before the stop event is sent.
                val stopVelocity = Packing.pack(
                    if (VelocityMath.x(velocity).isNaN()) 0f else VelocityMath.x(velocity),
                    if (!VelocityMath.y(velocity).isNaN()) VelocityMath.y(velocity) else 0f,
                )
                events.trySend(DragStopped(stopVelocity))
            }
            Unit
        }

        // Branch 13 turns a drag delta into a slider offset: negated for reverseDirection, reduced
        // to the axis matching orientation, then converted by scaledOffset. Example: delta (3,
        // -8), vertical and reversed, gives (-3, 8), so scrollPx is 8. The result becomes
        // rawOffset, and pressOffset is reset to 0.
        13 -> {
            val delta = (p1 as DragDelta).packedValue
            val node = second as DraggableNode
            val adjusted = OffsetMath.times(delta, if (node.reverseDirection) -1f else 1f)
            val scrollPx = if (node.orientation == Orientation.Vertical) {
                OffsetMath.y(adjusted)
            } else {
                OffsetMath.x(adjusted)
            }
            val sliderState = (first as SliderHolder).state
            val dragLogic = sliderState.dragLogic
            val offset = sliderState.scaledOffset(scrollPx)
            val target = dragLogic.state
            target.rawOffset.setFloat(offset)
            target.pressOffset.setFloat(0f)
            Unit
        }

        // Branch 14 derives the available offset through OffsetMath.copy, passing flag 1 for
        // horizontal logic and 2 otherwise. It sets the logic's source to 1 before either dispatch
        // path runs.
        14 -> {
            val delta = (p1 as DragDelta).packedValue
            val available = if ((second as ScrollLogic).orientation == Orientation.Horizontal) {
                OffsetMath.copy(delta, 0f, 1)
            } else {
                OffsetMath.copy(delta, 0f, 2)
            }
            val logic = (first as ScrollHandler).logic
            logic.source = 1
            val overscroll = logic.overscroll
            // Overscroll handles the scroll only when it exists and the state can still move
            // forward or backward; otherwise the offset goes straight to dispatchScroll.
            if (overscroll != null && (logic.scrollState.canScrollForward() || logic.scrollState.canScrollBackward())) {
                overscroll.applyToScroll(available, logic.source, logic.performScroll)
            } else {
                ScrollLogic.dispatchScroll(logic, logic.scrollScope, available, 1)
            }
            Unit
        }

        // Branch 15 zeroes the accumulator before calling the consumer, so a delta added while the
        // consumer runs stays for the next flush. Example: pending 12.5 sends 12.5 and leaves 0.
        15 -> {
            val accumulator = first as DeltaAccumulator
            val pending = accumulator.pendingDelta
            accumulator.pendingDelta = 0f
            (second as Function1<Any?, Any?>).invoke(pending)
            Unit
        }

        // Branch 16 counts users of the insets holder. Only the call that finds accessCount 0
        // installs the shared listener as insets listener, attach-state listener and insets
        // animation callback. Every call increments the count, so two calls leave it at 2.
        // DisposeAction 4 gets the same holder and view.
        16 -> {
            val holder = first as InsetsHolder
            val view = second as View
            // The listener is installed only for the first user of the holder.
            if (holder.accessCount == 0) {
                val listener = holder.insetsListener
                ViewInsetsSupport.setOnApplyWindowInsetsListener(view, listener)
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewSupport.setWindowInsetsAnimationCallback(view, listener)
            }
            holder.accessCount++
            DisposeAction(4, holder, view)
        }

        17 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
        }

        18 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
            "character"
        }

        19 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
        }

        20 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
            "character"
        }

        21 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
        }

        22 -> {
            val index = (p1 as Number).toInt()
            val item = (second as List<*>)[index]
            (first as ItemMapper).invoke(item)
            "character"
        }

        // Branch 23 lays out one line. Items get consecutive indices from line.firstIndex, and
        // offset is the running sum of earlier spans, so each child's constraints come from its
        // start position and span. Example: firstIndex 10 with spans 1, 2, 1 gives items 10, 11,
        // 12 at offsets 0, 1, 3.
        23 -> {
            val lineIndex = (p1 as Number).toInt()
            val line = (first as LineProvider).lineAt(lineIndex)
            val items = line.items as List<*>
            val result = ArrayList<Pair<Int, Constraints>>(items.size)
            var itemIndex = line.firstIndex
            var offset = 0
            for (position in 0 until items.size) {
                val span = (items[position] as SpanItem).packedSpan.toInt()
                val constraints = Constraints((second as ChildConstraints).constraintsFor(offset, span))
                result.add(Pair(itemIndex, constraints))
                itemIndex++
                offset += span
            }
            result
        }

        // Branch 24 reports the failure to the callback first, then closes the channel with the
        // same cause before draining it.
        24 -> {
            val cause = p1 as Throwable
            (first as FailureCallback).invoke(cause)
            val slots = second as ValueSlots
            (slots.content as BufferChannel).close(cause, false)
            // Hand every element still buffered to the drop handler.
            do {
                val item = ChannelResults.getOrNull((slots.content as BufferChannel).tryReceive())
                // drained stays Unit while elements keep arriving and becomes null once getOrNull
                // yields null, which ends the loop.
                val drained = if (item == null) {
                    null
                } else {
                    DropHandlers.onDrop.invoke(item, cause)
                    Unit
                }
            } while (drained != null)
            Unit
        }

        25 -> {
            val registry = first as SelectionRegistry
            // The entry is stored as given, with no cast, so any object can be added.
            val entry = second
            // Like the other cases, this adds the entry on invoke. DisposeAction 5 gets the
            // registry and the entry.
            registry.entries.add(entry)
            DisposeAction(5, registry, entry)
        }

        // Branches 26 and 27 register the callbacks on the application context rather than on the
        // captured context; DisposeAction 6 or 7 receives the captured context and the callbacks.
        26 -> {
            val context = first as Context
            val applicationContext = context.applicationContext
            val callbacks = second as ConfigCallbacks
            applicationContext.registerComponentCallbacks(callbacks)
            DisposeAction(6, context, callbacks)
        }

        27 -> {
            val context = first as Context
            val applicationContext = context.applicationContext
            val callbacks = second as TrimCallbacks
            applicationContext.registerComponentCallbacks(callbacks)
            DisposeAction(7, context, callbacks)
        }

        // Branch 28 returns a new ObserverSession over the state context, with an IndexedAction
        // bound to the host window and index 23; the fallback branch takes such a session apart.
        28 -> {
            val action = IndexedAction(second as HostWindow, 23)
            ObserverSession(first as StateContext, action)
        }

        else -> {
            // Fallback branch: under the session lock it marks the session disposed, applies and
            // clears each live observer's pending change, then empties the list.
            val session = first as ObserverSession
            synchronized(session.lock) {
                session.disposed = true
                val observers = session.observers
                val size = observers.size
                // The size check is needed because the do-while reads index 0 before testing, so
                // an empty list must skip the loop entirely.
                if (size > 0) {
                    val content = observers.content
                    var index = 0
                    do {
                        // Observers are held weakly; one already collected yields null and is
                        // skipped.
                        val observer = (content[index] as WeakReference<*>).get() as TrackedObserver?
                        if (observer != null) {
                            val pending = observer.pending
                            if (pending != null) {
                                observer.applyChange(pending)
                                observer.pending = null
                            }
                        }
                    } while (++index < size)
                }
                session.observers.clear()
            }
            (second as HostWindow).container.controller.dispose()
            Unit
        }
    }
}
