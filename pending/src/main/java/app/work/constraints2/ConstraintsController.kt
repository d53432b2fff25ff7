/*
 * Base class that pairs a tracker with per-constraint checks: whether a WorkSpec requires the
 * constraint, whether a tracked value blocks it, and a scheduling limit.
 */
package app.work.constraints2

import androidx.work.impl.model.WorkSpec
import app.work.constraints.RewardedAdController

abstract class ConstraintsController<T>(
    val tracker: RewardedAdController,
) {
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    abstract fun isConstrained(value: T): Boolean

    abstract val schedulingLimit: Int
}
