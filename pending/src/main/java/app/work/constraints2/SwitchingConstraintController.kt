/*
 * Covers five constraint kinds in one controller. In each method the kind decides which WorkSpec
 * flag applies, how the tracker value is read and which scheduling limit is reported.
 */
package app.work.constraints2

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import app.work.constraints.RewardedAdController
import app.worker.NetworkState

// One class for several constraint kinds: 0 and 4 take a Boolean tracker value, 1 is the
// battery-not-low kind, 2 and 3 take a NetworkState.
class SwitchingConstraintController : ConstraintsController<Any> {
    /**
     * Set once by a constructor; any value outside 0 to 3 takes the else branches, which read
     * requiresStorageNotLow and a Boolean value.
     */
    val kind: Int

    override val schedulingLimit: Int

    constructor(tracker: BatteryNotLowTracker) : super(tracker) {
        this.kind = 1
        this.schedulingLimit = 5
    }

    /**
     * Kinds 2 and 3 give a limit of 7, kind 4 gives 9 and every other kind gives 6, so kind 1
     * built here gets 6 rather than the 5 set by the BatteryNotLowTracker constructor.
     */
    constructor(tracker: RewardedAdController, kind: Int) : super(tracker) {
        this.kind = kind
        val constant: Int
        when (kind) {
            2 -> {
                constant = 7
            }

            3 -> {
                constant = 7
            }

            4 -> {
                constant = 9
            }

            else -> {
                constant = 6
            }
        }
        this.schedulingLimit = constant
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        val constraints = workSpec.constraints
        when (this.kind) {
            0 -> return constraints.requiresCharging

            1 -> return constraints.requiresBatteryNotLow

            2 -> return constraints.requiredNetworkType == NetworkType.CONNECTED

            // On API 30 and later TEMPORARILY_UNMETERED also counts, though isConstrained still
            // checks only isConnected and isMetered.
            3 -> return constraints.requiredNetworkType == NetworkType.UNMETERED
                    || (Build.VERSION.SDK_INT >= 30 && constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED)

            else -> return constraints.requiresStorageNotLow
        }
    }

    override fun isConstrained(value: Any): Boolean {
        when (this.kind) {
            0 -> return !(value as Boolean)

            1 -> return !(value as Boolean)

            // From API 26 a network that is connected but not validated blocks; before that,
            // connection alone decides.
            2 -> {
                val state = value as NetworkState
                return (
                        if (Build.VERSION.SDK_INT >= 26) {
                            (!state.isConnected || !state.isValidated)
                        } else {
                            !state.isConnected
                        })
            }

            3 -> {
                val state = value as NetworkState
                return !state.isConnected || state.isMetered
            }

            else -> return !(value as Boolean)
        }
    }
}
