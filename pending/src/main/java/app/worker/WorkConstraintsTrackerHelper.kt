/*
 * Starts constraint tracking for a WorkSpec in a fresh coroutine scope and returns that scope's
 * Job. Cancelling the returned Job stops tracking.
 */
@file:JvmName("WorkConstraintsTrackerHelper")

package app.worker

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun ConstraintsTracker.createTracker(
    spec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: WorkConstraintsListener,
): Job {
    // A plain Job, not a supervisor, so a failure inside the tracking coroutine also cancels this
    // Job.
    val job = Job()
    CoroutineScope(job + dispatcher).launch(block = ConstraintsTrackerJob(this, spec, listener))
    return job
}
