/*
 * Checks isSameUtcDay at the current time, at -1 and at a time two days earlier; only the current
 * time counts as the same UTC day.
 */
package app.pager

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UtcDateUtilsTest {
    @Test
    fun sameUtcDayKnowsTodayAndNoTimestamp() {
        assertTrue(UtcDateUtils.isSameUtcDay(System.currentTimeMillis()))
        assertFalse(UtcDateUtils.isSameUtcDay(-1L))
        assertFalse(UtcDateUtils.isSameUtcDay(System.currentTimeMillis() - 86_400_000L * 2))
    }
}
