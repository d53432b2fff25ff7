/*
 * Watches one WorkSpec by tracking the state flow of each controller that matches it. It sends
 * each change to a listener. Controller order matters, because the first unmet state in that order
 * is the one reported.
 */
package app.worker

import app.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ConstraintsTrackerJob(
    private val tracker: ConstraintsTracker,
    private val spec: WorkSpec,
    private val listener: WorkConstraintsListener,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect runs until the launching scope is cancelled, so this call stays suspended for as
     * long as tracking is active.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flows = tracker.controllers
            .filter { it.matches(spec) }
            .map { it.track() }
        // Merges the states of all matching controllers and reports only when the result changes
        combine(flows) { states ->
            states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
        }
            .distinctUntilChanged()
            .collect { listener.onConstraintsStateChanged(spec, it) }
    }
}
