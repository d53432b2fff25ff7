package app.lifecycle2

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Each bind and close is passed straight to the wrapped framework program.
 */
open class FrameworkSQLiteProgram(val delegate: SQLiteProgram) : SupportSQLiteProgram {
    final override fun close() = delegate.close()
    final override fun bindNull(index: Int) = delegate.bindNull(index)
    /**
     * The parameter order here is value then index, while the delegate takes index then value.
     */
    final override fun bindDouble(value: Double, index: Int) = delegate.bindDouble(index, value)
    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
    final override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
}
