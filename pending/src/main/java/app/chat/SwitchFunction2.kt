package app.chat

import app.analytics.EventTracker
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import app.report.ReportItemFormatter
import com.example.ai.model.po.IMessage
import kotlin.coroutines.CoroutineContext

/**
 * One function type serving many callers; kind selects the branch, and each branch casts its
 * arguments to the types that caller passes.
 */
class SwitchFunction2(
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                val error = arg1 as Throwable
                val attempt = arg2 as Long
                // attempt is zero-based, so the log shows 1 for the first retry.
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

            3 -> {
                (arg1 as CoroutineContext) + (arg2 as CoroutineContext.Element)
            }

            4 -> {
                (arg1 as CoroutineContext) + (arg2 as CoroutineContext.Element)
            }

            5 -> {
                // Structural equality, so two nulls compare equal.
                arg1 == arg2
            }

            6 -> {
                (arg1 as Int) + 1
            }

            7 -> {
                // Counts thread context elements; an explicit zero count yields the element itself
                val element = arg2 as CoroutineContext.Element
                // Only C0_2 elements are counted; any other element leaves the count unchanged.
                if (element is ab.C0_2) {
                    // A non-Int accumulator counts as 1, so the first match after that yields 2.
                    val count = (arg1 as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    arg1
                }
            }

            8 -> {
                val found = arg1 as ab.C0_2?
                val element = arg2 as CoroutineContext.Element
                // Keeps the first C0_2 found and ignores later ones.
                found ?: if (element is ab.C0_2) element else null
            }

            9 -> {
                val state = arg1 as fb.y_2
                val element = arg2 as CoroutineContext.Element
                // Stores the value and element at index d and then advances d; b and c must have
                // room for every C0_2 element.
                if (element is ab.C0_2) {
                    val value = element.v0(state.a)
                    val index = state.d
                    state.b[index] = value
                    state.d = 1 + index
                    state.c[index] = element
                }
                state
            }

            10 -> {
                val message = arg1 as IMessage
                val items = arg2 as List<*>
                com.blankj.utilcode.util.ToastUtils.showShort("Submit Success")
                EventTracker.track(
                    "message_report",
                    "botId" to message.botId,
                    "msgId" to message.msgId,
                    "report" to items.joinToString(",", "[", "]", transform = ReportItemFormatter())
                )
                Unit
            }

            11 -> {
                I.b_2(app.compat.AnimatedContentClipShim.gridItemSpan(I.u_2.b / 2))
            }

            12 -> {
                (arg2 as String).compareTo(arg1 as String)
            }

            13 -> {
                I.b_2(app.compat.AnimatedContentClipShim.gridItemSpan(I.u_2.b / 2))
            }

            else -> {
                I.b_2(app.compat.AnimatedContentClipShim.gridItemSpan(I.u_2.b / 2))
            }
        }
    }
}
