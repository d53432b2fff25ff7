/*
 * Reads a task's stored counter, total or per day, defaulting to 0.
 */
package app.chat

import com.blankj.utilcode.util.SPUtils
import java.util.Calendar

object TaskCounter {

    @JvmStatic
    fun getCounter(taskId: String, forDay: Boolean = false): Int {
        val n = "COUNTER_FOR_$taskId"
        // get(6) is DAY_OF_YEAR, so task "t" on day 45 reads "COUNTER_FOR_t_FOR_DAY_45".
        val key = if (forDay) "${n}_FOR_DAY_${Calendar.getInstance().get(6)}" else n
        return com.blankj.utilcode.util.SPUtils.getInstance("").getInt(key, 0)
    }
}
