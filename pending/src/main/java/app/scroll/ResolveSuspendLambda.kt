/*
 * Loops once per pointer event: it awaits the Main pass, decides whether tracking should end, then
 * awaits the Final pass and updates the caller's refs. The two awaits are the only suspension
 * points. Label 1 resumes after Main and label 2 after Final, while scope, current and finished
 * carry the locals across them. trackedRef and matchedRef are written in place, so the caller
 * reads the outcome after the body returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.scroll

import app.pointer.PointerChange
import app.pointer.PointerEvent
import app.pointer.PointerEventPass
import app.pointer.PointerEventScope
import app.pointer.changedToUp
import app.pointer.isOutOfBounds
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Follows the pointer held in [trackedRef] through the Main and Final event passes and stores
 * the change that belongs to it in [matchedRef]; ends once the pointers are released, a change
 * is consumed or leaves the bounds.
 */
class ResolveSuspendLambda(
    @JvmField val trackedRef: Ref.ObjectRef<Any?>,
    @JvmField val matchedRef: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
) : RestrictedContinuationImpl(completion), Function2<Any?, Any?, Any?> {
    /**
     * Main-pass event kept while waiting for the Final pass; cleared to null before each Main
     * await.
     */
    @JvmField var current: PointerEvent? = null
    /**
     * Saved copy of the local done flag, restored on resume.
     */
    @JvmField var finished = 0
    @JvmField var label = 0
    /**
     * The PointerEventScope receiver, read back from this field on every resume.
     */
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = ResolveSuspendLambda(trackedRef, matchedRef, completion as Continuation<Any?>)
        created.scope = value
        return created
    }

    /**
     * Each call creates a fresh instance, so each run starts at label 0 with its own state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as PointerEventScope, completion as Continuation<*>) as ResolveSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Int
        lateinit var mainEvent: PointerEvent
        val pointerScope: PointerEventScope
        var mainResult: Any? = null
        var finalResult: Any? = null
        var resumedAtFinal = false
        // Rebuilds locals for the resume point. Label 1 re-enters with a Main result; label 2
        // re-enters with a Final result and jumps straight to the Final handling inside the loop.
        when (label) {
            0 -> {
                result.getOrThrow()
                pointerScope = scope as PointerEventScope
                done = 0
                if (done != 0) {
                    return Unit
                }
                scope = pointerScope
                current = null
                finished = done
                label = 1
                mainResult = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
                if (mainResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                done = finished
                pointerScope = scope as PointerEventScope
                mainResult = result.getOrThrow()
            }
            2 -> {
                done = finished
                mainEvent = current as PointerEvent
                pointerScope = scope as PointerEventScope
                finalResult = result.getOrThrow()
                resumedAtFinal = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            if (!resumedAtFinal) {
                mainEvent = mainResult as PointerEvent
                // Finished once every pointer has gone up
                val upChanges = mainEvent.changes
                // Tracking ends only if every change went up. An event with no changes also counts
                // as all up, since the index already equals the size.
                var index = 0
                while (true) {
                    if (index >= upChanges.size) {
                        done = 1
                        break
                    }
                    if (!changedToUp(upChanges[index])) {
                        break
                    }
                    index++
                }
                // A consumed change, or one out of bounds for the owner's boundsSize and
                // touchPadding, also ends tracking. Once done is 1, nothing in the loop resets it.
                val boundChanges = mainEvent.changes
                for (i in 0 until boundChanges.size) {
                    val change = boundChanges[i]
                    if (change.isConsumed() ||
                        isOutOfBounds(change, pointerScope.owner.boundsSize, pointerScope.touchPadding())
                    ) {
                        done = 1
                        break
                    }
                }
                // Locals are saved into fields before suspending, so the label 2 resume can
                // rebuild them.
                scope = pointerScope
                current = mainEvent
                finished = done
                label = 2
                finalResult = pointerScope.awaitPointerEvent(PointerEventPass.Final, this)
                if (finalResult === suspended) {
                    return suspended
                }
            }
            resumedAtFinal = false
            val finalChanges = (finalResult as PointerEvent).changes
            // A change consumed during the Final pass ends tracking as well.
            for (i in 0 until finalChanges.size) {
                if (finalChanges[i].isConsumed()) {
                    done = 1
                    break
                }
            }
            val tracked = trackedRef
            val pointerUp = isPointerUp(mainEvent, (tracked.element as PointerChange).id)
            val matched = matchedRef
            val changes = mainEvent.changes
            // Even when done is already 1, the refs are still updated from this Main event before
            // returning.
            if (pointerUp) {
                // The tracked pointer went up: switch to another pressed pointer, if any
                var pressed: PointerChange? = null
                // The first pressed change in list order becomes the new tracked pointer; if none
                // is pressed, tracking ends.
                for (i in 0 until changes.size) {
                    val candidate = changes[i]
                    if (candidate.pressed) {
                        pressed = candidate
                        break
                    }
                }
                if (pressed != null) {
                    tracked.element = pressed
                    matched.element = pressed
                } else {
                    done = 1
                }
            } else {
                // matchedRef receives the change with the tracked id from this event, or null when
                // the event has no such change.
                var same: PointerChange? = null
                for (i in 0 until changes.size) {
                    val candidate = changes[i]
                    if (candidate.id == (tracked.element as PointerChange).id) {
                        same = candidate
                        break
                    }
                }
                matched.element = same
            }
            // The body returns only after the refs are updated, so the caller sees the last match.
            if (done != 0) {
                return Unit
            }
            // The next iteration begins by awaiting the following Main-pass event.
            scope = pointerScope
            current = null
            finished = done
            label = 1
            mainResult = pointerScope.awaitPointerEvent(PointerEventPass.Main, this)
            if (mainResult === suspended) {
                return suspended
            }
        }
    }
}
