package app.work.constraints

import androidx.work.Logger

/**
 * Holds the log tag used for storage tracking.
 */
abstract class StorageNotLowTracker internal constructor() {
    /**
     * Shared tag so all storage tracking logs carry the same prefix.
     */
    companion object {
        val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
    }
}
