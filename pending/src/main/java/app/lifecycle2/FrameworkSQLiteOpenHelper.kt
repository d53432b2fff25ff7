/*
 * Adapts a lazily built OpenHelper to SupportSQLiteOpenHelper. The first getWritableDatabase call
 * creates the helper through delegate, while close and the logging switch reach the helper only if
 * it already exists.
 */
package app.lifecycle2

import android.content.Context
import app.runtime.SwitchedFunction0
import callback.OpenHelperCallback
import lazyinit.LazyFactory
import sqlite.SupportSQLiteOpenHelper

class FrameworkSQLiteOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: OpenHelperCallback,
    val useNoBackup: Boolean,
    val allowDataLoss: Boolean
) : SupportSQLiteOpenHelper {
    /**
     * Records the last requested write-ahead logging setting, whether or not the helper exists
     * yet.
     */
    @JvmField
    var writeAheadLoggingEnabled = false

    // The open helper is only created on first use
    val delegate = LazyFactory.create(SwitchedFunction0(this, 20))

    override fun getWritableDatabase(): FrameworkSQLiteDatabase = (delegate.getValue() as OpenHelper).getSupportDatabase(true)

    override fun close() {
        val localDelegate = delegate
        // Checking isInitialized keeps close from creating a helper only to close it.
        if (localDelegate.isInitialized()) {
            (localDelegate.getValue() as OpenHelper).close()
        }
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        val localDelegate = delegate
        if (localDelegate.isInitialized()) {
            (localDelegate.getValue() as OpenHelper).setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }
}
