/*
 * Runs a suspendable step repeatedly inside a coroutine, and whenever the step leaves the shared
 * progress at zero, waits by collecting a snapshot flow before running it again. Progress is a
 * float box created once at 1.0 and handed to every step, so steps signal through it. Before each
 * suspension the scope, the progress box and the label are saved in fields, and invokeSuspend
 * reads them back on resume.
 */
package app.ads

import app.concurrent.CoroutineScope
import app.coroutine.Continuation2
import app.coroutine.trace.SuspendLambda
import app.core.ResultKt
import app.flows.FlowBuilders
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.compat.RuntimeShim
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.snapshotFlow

class RetryLoop(
    @JvmField val storage: MutableState<*>,
    @JvmField val source: ViewState,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField var ref: Ref.FloatRef? = null
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val result = RetryLoop(storage, source, completion)
        result.scope = value
        return result
    }

    /**
     * Builds a fresh instance bound to the given scope and starts it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope, p2 as Continuation2) as RetryLoop).invokeSuspend(Unit)
        return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val progress: Ref.FloatRef
        val coroutineScope: CoroutineScope
        var runStep = true
        // Label 0 is the first entry; label 1 means a step just finished, so the step is skipped
        // and progress is checked; label 2 means the wait just finished, so the step runs again.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                coroutineScope = this.scope as CoroutineScope
                progress = Ref.FloatRef()
                progress.element = 1.0f
            }
            1 -> {
                progress = this.ref!!
                coroutineScope = this.scope as CoroutineScope
                ResultKt.throwOnFailure(value)
                runStep = false
            }
            2 -> {
                progress = this.ref!!
                coroutineScope = this.scope as CoroutineScope
                ResultKt.throwOnFailure(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Runs the step over and over; while the progress is zero, first waits on the observed flow.
        while (true) {
            // The loop has no exit: invokeSuspend returns only when a call suspends, or by
            // throwing, for example on a failure passed through throwOnFailure.
            if (runStep) {
                val step = SuspendLambda2(storage, source, progress, coroutineScope, 1)
                this.scope = coroutineScope
                this.ref = progress
                label = 1
                if (ScopeRunner.runScoped(step, this) === suspended) {
                    return suspended
                }
            }
            runStep = true
            // Exact comparison with 0.0f, so a progress of 0.001 goes straight back to the step
            // without waiting.
            if (progress.element == 0.0f) {
                val flow = snapshotFlow(ScopeProbe(coroutineScope, 0))
                val waitStep = WaitStep(2, null)
                this.scope = coroutineScope
                this.ref = progress
                this.label = 2
                if (FlowBuilders.collect(flow, waitStep, this) === suspended) {
                    return suspended
                }
            }
        }
    }
}
