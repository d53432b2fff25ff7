/*
 * Subscribes a controller to its tracker's updates. A listener built from the controller and the
 * scope is added under the tracker lock and gets the current state at once. The scope and a
 * callback that removes that listener again are then passed to MiscCallsShim.y.
 */
package app.work.constraints2

import app.compat.MiscCallsShim
import androidx.work.Logger
import app.work.constraints.TrackerLog
import cb.CharacterRepository

class ConstraintTrackerCollector(
    val controller: ConstraintsController<*>,
) {
    suspend fun collect(scope: CharacterRepository) {
        val listener = ReferrerCallbacks(controller, scope)
        val tracker = controller.tracker
        // Registers the listener; the first listener reads the initial state and starts tracking.
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    Logger.get().a(TrackerLog.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                    tracker.startTracking()
                }
                // This runs only when add returns true, so a listener that is already present gets
                // no extra delivery.
                listener.onConstraintChanged(tracker.currentState)
            }
        }

        MiscCallsShim.y(scope) {
            controller.tracker.removeListener(listener)
        }
    }
}
