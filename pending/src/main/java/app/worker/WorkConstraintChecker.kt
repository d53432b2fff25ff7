/*
 * Holds a list and serves it in one of two roles chosen by mode. Mode 0, set by the trackers
 * constructor, checks a WorkSpec against constraint controllers. The other modes answer TimedItems
 * queries as a single event at time 0. The ArrayList constructor sets mode 4, which takes the else
 * branches.
 */
package app.worker

import androidx.work.Logger
import coil3.ImageLoader.Builder
import androidx.work.impl.model.WorkSpec
import app.timing.TimedItems
import app.util.Checks
import app.work.constraints.RewardedAdController
import app.work.constraints2.ConstraintsController
import app.work.constraints2.NetworkMeteredController
import app.work.constraints2.NetworkNotRoamingController
import app.work.constraints2.SwitchingConstraintController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import java.util.Collections

class WorkConstraintChecker : TimedItems {

    // 0 checks work constraints, the other modes serve the list as timed items
    val mode: Int
    val controllers: List<*>

    constructor(list: List<*>, mode: Int) {
        this.mode = mode
        controllers = list
    }

    constructor(list: ArrayList<*>) {
        mode = 4
        // The wrapper shows later changes made to the given list but rejects changes made through
        // the wrapper itself.
        controllers = Collections.unmodifiableList(list)
    }

    constructor(trackers: Builder) {
        mode = 0
        // One network tracker backs four of the seven controllers.
        val networkTracker = trackers.networkTracker as RewardedAdController
        controllers = listOf(
            SwitchingConstraintController(
                trackers.adap as RewardedAdController,
                0
            ),
            SwitchingConstraintController(trackers.adap2 as BatteryNotLowTracker),
            SwitchingConstraintController(trackers.adap3 as RewardedAdController, 4),
            SwitchingConstraintController(networkTracker, 2),
            SwitchingConstraintController(networkTracker, 3),
            NetworkNotRoamingController(networkTracker),
            NetworkMeteredController(networkTracker))
    }

    @Suppress("UNCHECKED_CAST")
    fun hasNoUnmetConstraints(workSpec: WorkSpec) = (controllers as List<ConstraintsController>).filter {
        it.hasConstraint(workSpec) && it.isConstrained(it.tracker.readValue())
    }.apply {
        if(isNotEmpty()){
            Logger.get().a(TAG, "Work ${workSpec.id} constrained by ${joinToString(separator = ", ", transform = SimpleNameSelector)}")
        }
    }.isEmpty()

    /**
     * Every mode reports exactly one event.
     */
    override fun eventCount(): Int = when (mode) {
        1 -> 1
        2 -> 1
        3 -> 1
        else -> 1
    }

    /**
     * Modes 2 and 3 always return -1; the others return index 0 only for negative times.
     */
    override fun nextEventIndex(time: Long): Int = when (mode) {
        1 -> if (time < 0L) 0 else -1
        2 -> -1
        3 -> -1
        else -> if (time < 0L) 0 else -1
    }

    /**
     * Modes 2 and 3 always return the list; the others return it from time 0 on and an empty list
     * before that.
     */
    override fun itemsAt(time: Long): List<*> = when (mode) {
        1 -> if (time >= 0L) controllers else Collections.emptyList<Any?>()
        2 -> controllers
        3 -> controllers
        else -> if (time >= 0L) controllers else Collections.emptyList<Any?>()
    }

    override fun eventTime(index: Int): Long = when (mode) {
        1 -> {
            Checks.checkArgument(index == 0)
            0L
        }
        2 -> 0L
        3 -> 0L
        else -> {
            // Any index other than 0 is rejected here, as it is in mode 1.
            Checks.checkArgument(index == 0)
            0L
        }
    }

}
