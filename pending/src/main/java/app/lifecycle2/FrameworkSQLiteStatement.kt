/*
 * Adds statement execution to the binding wrapper: executeInsert returns the new row ID, and
 * executeUpdateDelete returns the affected row count.
 */
package app.lifecycle2

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteProgram

class FrameworkSQLiteStatement(val statement: SQLiteStatement) :
    FrameworkSQLiteProgram(statement), SupportSQLiteProgram {
    fun executeInsert(): Long = statement.executeInsert()
    fun executeUpdateDelete(): Int = statement.executeUpdateDelete()
}
