/*
 * Bundles several one-argument callbacks in one Function1, each reading up to four captured values
 * plus p1, with caseIndex choosing the branch. Branches 0 and 2 run on AnimationScope updates and
 * may cancel the running animation. Branch 1 is a frame callback: it advances each ChildAnimation
 * in a group, the same list DispatchLambda branch 0 appends to, and tracks whether any child is
 * still running. The remaining branches install a selection callback, fold subtype checks over
 * candidate types, register an observer for an attached interop node, and start or report a decode
 * through SvgaLoader.
 */
package app.ads

import android.support.v4.media.session.q_2
import app.coroutines.TaskScope
import app.gestures.DeferredCall
import app.gestures.ScrollScope
import app.interop.InteropNode
import app.interop.InteropResult
import app.modifiers.ModifierElement
import app.observers.ObserverHandle
import app.observers.ObserverHost
import app.observers.ObserverKey
import app.observers.ObserverOptions
import androidx.compose.runtime.State
import androidx.compose.runtime.State
import app.selection.SelectionController
import app.selection.SelectionDisposer
import app.selection.SelectionState
import app.selection.TextLayoutHolder
import app.svga.DecodeTask
import app.svga.SvgaLoader
import app.typecheck.ForkingScope
import app.typecheck.TypeChecker
import app.typemodel.TypeContext
import app.types.TypeMarker
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** One class for several four-argument callbacks; [caseIndex] selects which one this instance runs. */
class MultiStepLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Branch 0 clamps the current value. When clamping changes it, the clamped value goes to
        // both the animated state and the holder, onUpdate runs, the animation is cancelled, and
        // the BooleanRef is set to true. Otherwise only onUpdate runs; onUpdate may be null.
        0 -> {
            val store = p1 as AnimationScope
            val animated = first as AnimatedValue
            AnimationSupport.updateState(store, animated.state)
            val state = store.valueState
            val newState = animated.clamp(state.value)
            val unchanged = newState == state.value
            val onUpdate = third as Function1<Any?, Any?>?
            if (!unchanged) {
                animated.state.current.value = newState
                (second as ValueHolder).valueState.value = newState
                onUpdate?.invoke(animated)
                store.cancel()
                (fourth as Ref.BooleanRef).element = true
            } else {
                onUpdate?.invoke(animated)
            }
            Unit
        }

        1 -> {
            val doFrameTimeNanos = (p1 as Number).toLong()
            // A non-null inner State replaces the frame time for the play-time math, but a restart
            // below still records the real frame time as startTimeNanos.
            val override = (first as State<*>).value as State<*>?
            val timeNanos = if (override != null) (override.value as Number).toLong() else doFrameTimeNanos
            val group = second as AnimationGroup
            val startTime = group.startTimeNanos
            val animations = group.animations
            val scope = fourth as TaskScope
            val scaleRef = third as Ref.FloatRef
            // Restart every child when the group has not started yet or the duration scale changed.
            if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationSupport.durationScale(scope.context())) {
                group.startTimeNanos = doFrameTimeNanos
                val size = animations.size
                if (size > 0) {
                    val content = animations.content
                    var index = 0
                    do {
                        (content[index] as ChildAnimation).needsRestart = true
                    } while (++index < size)
                }
                scaleRef.element = AnimationSupport.durationScale(scope.context())
            }
            val scale = scaleRef.element
            // Zero is handled apart because the play-time formula divides by the scale;
            // needsRestart is set so each child restarts once a nonzero scale returns.
            if (scale == 0f) {
                // A zero scale jumps every child straight to its target.
                val size = animations.size
                if (size > 0) {
                    val content = animations.content
                    var index = 0
                    do {
                        val child = content[index] as ChildAnimation
                        val target = child.animation.targetValue
                        child.valueState.value = target
                        child.needsRestart = true
                    } while (++index < size)
                }
            } else {
                // Example: start 1_000_000_000, time 1_500_000_000 and scale 2 give a play time of
                // 250_000_000.
                val playTimeNanos = ((timeNanos - group.startTimeNanos) / scale).toLong()
                val size = animations.size
                var allFinished: Boolean
                if (size > 0) {
                    val content = animations.content
                    allFinished = true
                    var index = 0
                    do {
                        val child = content[index] as ChildAnimation
                        if (!child.isFinished) {
                            child.group.childrenChanged.value = false
                            if (child.needsRestart) {
                                child.needsRestart = false
                                // A restarted child takes the current play time as its offset, so
                                // its own elapsed time starts at 0.
                                child.playTimeOffset = playTimeNanos
                            }
                            val playTimeMillis = playTimeNanos - child.playTimeOffset
                            child.valueState.value = child.animation.valueAt(playTimeMillis)
                            val anim = child.animation
                            child.isFinished = Animations.isFinishedAt(anim, playTimeMillis)
                        }
                        if (!child.isFinished) {
                            allFinished = false
                        }
                    } while (++index < size)
                } else {
                    allFinished = true
                }
                // isRunning turns false only when every child is finished; an empty group counts
                // as finished.
                group.isRunning.value = !allFinished
            }
            Unit
        }

        // Branch 2 offers scrollBy the change since the last frame. Example: previous 10 and
        // current 25 give delta 15; consuming 14.8 leaves 0.2 and continues, while consuming 5
        // leaves 10 and cancels. The previous value and the velocity are recorded before the
        // check.
        2 -> {
            val scope = p1 as AnimationScope
            val current = (scope.valueState.value as Number).toFloat()
            val previous = first as Ref.FloatRef
            val delta = current - previous.element
            val consumed = (second as ScrollScope).scrollBy(delta)
            previous.element = (scope.valueState.value as Number).toFloat()
            (third as Ref.FloatRef).element = (scope.velocity() as Number).toFloat()
            // Stop when the scroll consumed noticeably less than was offered.
            if (abs(delta - consumed) > 0.5f) {
                scope.cancel()
            }
            Unit
        }

        // Branch 3 installs a callback built from the layout, element and selection as the
        // controller's onChange, and returns a SelectionDisposer over the same controller.
        3 -> {
            val selection = fourth as SelectionState
            val layout = second as TextLayoutHolder
            val element = third as ModifierElement
            val callback = q_2(layout, 6, element, selection)
            val controller = first as SelectionController
            controller.onChange = callback
            SelectionDisposer(controller, 1)
        }

        4 -> {
            val forkingScope = p1 as ForkingScope
            // Each candidate type gets its own DeferredCheck against the same supertype.
            // forkingScope.result keeps whatever value it had on entry, so a scope that is already
            // true runs no check.
            for (type in first as ArrayList<*>) {
                val checker = second as TypeChecker
                val context = third as TypeContext
                val superType = fourth as TypeMarker
                val check = DeferredCheck(checker, context, type as TypeMarker, superType, 1)
                // Once one branch succeeded the rest are skipped.
                if (forkingScope.result) {
                    continue
                }
                forkingScope.result = check.invoke() as Boolean
            }
            Unit
        }

        5 -> {
            val node = first as InteropNode
            // The handle ref is passed to DeferredCall empty and filled only after registration
            // returns. A detached node registers nothing but still gets an InteropResult.
            if (node.isAttached()) {
                val handleRef = kotlin.jvm.internal.Ref.ObjectRef<ObserverHandle?>()
                val call = DeferredCall(node.taskHandle, 7, node.listener, handleRef)
                val host = second as ObserverHost
                val registry = host.registry
                registry.register(third as ObserverKey, fourth as ObserverOptions, call, node.token)
                val handle = ObserverHandle(host, registry)
                host.current.set(handle)
                handleRef.element = handle
                node.handle = handle
            }
            InteropResult()
        }

        6 -> {
            val stream = p1 as InputStream
            val callback = third as q_2
            val cacheKey = second as String
            val alias = fourth as String
            val loader = first as SvgaLoader
            // Decoding runs on SvgaLoader's shared thread pool, and only while the loader has a
            // context; with no context this call does nothing with the stream.
            if (loader.context != null) {
                val task = DecodeTask(loader, stream, cacheKey, callback, alias, false)
                SvgaLoader.threadPool.execute(task)
            }
            Unit
        }

        else -> {
            // Any other caseIndex is the failure branch: p1 must be an Exception, and it is
            // reported together with the callback and the alias.
            val error = p1 as Exception
            val callback = third as q_2
            val alias = fourth as String
            SvgaLoader.reportFailure(error, callback, alias)
            Unit
        }
    }
}
