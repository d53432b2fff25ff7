/*
 * Packs many small two-argument functions into one class chosen by kind, so it can be passed
 * wherever a (Any?, Any?) -> Any? is expected. Each branch casts its arguments to the types it
 * needs, so a mismatched argument throws ClassCastException.
 */
package app.chat

import app.analytics.EventTracker
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.report.ReportItemFormatter
import com.example.ai.model.po.IMessage
import kotlin.coroutines.CoroutineContext

class SwitchFunction2(
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = arg1 as Throwable
                // Kinds 0 and 1 log the error with the attempt plus one, so attempt 0 prints 1,
                // and return Unit.
                val attempt = arg2 as Long
                com.blankj.utilcode.util.LogUtils.e("[查询失败]: $error 重试次数: ${attempt + 1L}")
                Unit
            }

            1 -> {
                val error = arg1 as Throwable
                val attempt = arg2 as Long
                com.blankj.utilcode.util.LogUtils.e("[查询失败]: $error 重试次数: ${attempt + 1L}")
                Unit
            }

            2 -> {
                arg1 as Boolean
            }

            // Kinds 3 and 4 add the element to the context, and an element with the same key
            // replaces the existing one.
            3 -> {
                (arg1 as CoroutineContext) + (arg2 as CoroutineContext.Element)
            }

            4 -> {
                (arg1 as CoroutineContext) + (arg2 as CoroutineContext.Element)
            }

            5 -> {
                arg1 == arg2
            }

            6 -> {
                (arg1 as Int) + 1
            }

            10 -> {
                val message = arg1 as IMessage
                val items = arg2 as List<*>
                com.blankj.utilcode.util.ToastUtils.showShort("Submit Success")
                // The report list is rendered as "[x,y]", with each item passed through
                // ReportItemFormatter.
                EventTracker.track(
                    "message_report",
                    "botId" to message.botId,
                    "msgId" to message.msgId,
                    "report" to items.joinToString(",", "[", "]", transform = ReportItemFormatter())
                )
                Unit
            }

            11 -> {
                // Takes half the row width with integer division: a maxLineSpan of 4 gives 2, and
                // 3 gives 1.
                androidx.compose.foundation.lazy.grid.GridItemSpan((arg1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope).maxLineSpan / 2)
            }

            // Compares the arguments in reverse order, so a sort using this comparator puts "b"
            // before "a".
            12 -> {
                (arg2 as String).compareTo(arg1 as String)
            }

            13 -> {
                androidx.compose.foundation.lazy.grid.GridItemSpan((arg1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope).maxLineSpan / 2)
            }

            else -> {
                // Any unlisted kind, including 7 to 9, also returns the half-width span.
                androidx.compose.foundation.lazy.grid.GridItemSpan((arg1 as androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope).maxLineSpan / 2)
            }
        }
    }
}
