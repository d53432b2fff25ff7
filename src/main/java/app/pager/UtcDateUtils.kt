/*
 * Reads calendar fields in UTC, whatever the device time zone.
 */
package app.pager

import java.util.Calendar
import java.util.TimeZone

object UtcDateUtils {
	fun isSameUtcDay(millis: Long): Boolean {
		val utc = TimeZone.getTimeZone("UTC")
		// -1 is treated as having no timestamp and never matches.
		if (millis == -1L) return false
		val today = Calendar.getInstance(utc)
		val day = today.get(Calendar.DAY_OF_YEAR)
		val d = Calendar.getInstance(utc).apply { timeInMillis = millis }
		val date = d.get(Calendar.DAY_OF_YEAR)
		// Compares the day-of-year numbers of now and millis.
		return date == day
	}

	fun utcDayOfYear(): Int {
		val utc = TimeZone.getTimeZone("UTC")
		return Calendar.getInstance(utc).get(Calendar.DAY_OF_YEAR)
	}
}
