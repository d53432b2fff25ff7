/*
 * Keeps a MutableState limit flag and a per-day boolean in SPUtils storage in step with chat
 * events. UnitValue clears the flag and removes the day's entry, and OnUnlockCount of type "chat"
 * stores false and clears the flag. ReceiveLimitedMessage for this prefix's bot stores true and
 * sets the flag, unless enabled is set. Each run builds the key from the current UTC day, so
 * entries from earlier days stay untouched.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.chat4

import app.chat.event.OnUnlockCount
import app.chat.event.ReceiveLimitedMessage
import app.chat.event.UnitValue
import com.blankj.utilcode.util.SPUtils
import app.pager.UtcDateUtils
import androidx.compose.runtime.MutableState
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class ChatLimitUpdater(
    val state: MutableState<Any?>,
    private val prefix: String,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val enabled: Boolean
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var item: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): ChatLimitUpdater {
        val continuation = ChatLimitUpdater(state, prefix, completion as kotlin.coroutines.Continuation<Any?>, enabled)
        continuation.item = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1, p2 as kotlin.coroutines.Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val value = item
        // The limit flag is stored per day under "<prefix>_<day>_limit"
        if (value is UnitValue) {
            state.value = false
            val day = UtcDateUtils.utcDayOfYear()
            // With prefix "b7" and a day value of 45, the key removed here is "b7_45_limit".
            com.blankj.utilcode.util.SPUtils.getInstance("").remove("${prefix}_${day}_limit")
        } else if (value is OnUnlockCount) {
            if (value.type == "chat") {
                val day = UtcDateUtils.utcDayOfYear()
                // The false last argument writes with apply instead of a blocking commit.
                com.blankj.utilcode.util.SPUtils.getInstance("").put("${prefix}_${day}_limit", false, false)
                state.value = false
            }
        } else if (value is ReceiveLimitedMessage) {
            if (value.botId == prefix) {
                // When enabled is true, a matching ReceiveLimitedMessage changes neither the flag
                // nor the stored entry.
                if (enabled) {
                    return Unit
                }
                state.value = true
                val day = UtcDateUtils.utcDayOfYear()
                com.blankj.utilcode.util.SPUtils.getInstance("").put("${prefix}_${day}_limit", true, false)
            }
        }
        return Unit
    }
}
