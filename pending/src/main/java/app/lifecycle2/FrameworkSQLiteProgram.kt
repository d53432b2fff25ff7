/*
 * Forwards every SupportSQLiteProgram bind and close call unchanged to a framework SQLiteProgram.
 * The overrides are final, so subclasses can add operations but cannot change how values are
 * bound.
 */
package app.lifecycle2

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

open class FrameworkSQLiteProgram(val delegate: SQLiteProgram) : SupportSQLiteProgram {
    final override fun close() = delegate.close()
    /**
     * Bind indices follow the framework rule of starting at 1, not 0.
     */
    final override fun bindNull(index: Int) = delegate.bindNull(index)
    /**
     * The parameter order here is index then value, the same as the delegate takes.
     */
    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
}
