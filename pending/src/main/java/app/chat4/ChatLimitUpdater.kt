package app.chat4

import app.chat.event.OnUnlockCount
import app.chat.event.ReceiveLimitedMessage
import app.chat.event.UnitValue
import app.dispatch3.PreferenceStore
import app.pager.UtcDateUtils
import X.W_2
import x9.j_2
import kotlin.jvm.functions.Function2

/**
 * Keeps the limited flag in state and in preferences in step, keyed by the current UTC day of
 * year, so a new day reads as unset.
 */
class ChatLimitUpdater(
    val state: W_2,
    private val prefix: String,
    completion: v9.a_2?,
    private val enabled: Boolean
) : j_2(2, completion), Function2<Any?, v9.a_2, Any?> {
    var item: Any? = null

    override fun create(value: Any?, completion: v9.a_2): ChatLimitUpdater {
        val continuation = ChatLimitUpdater(state, prefix, completion, enabled)
        continuation.item = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: v9.a_2): Any? {
        return create(p1, p2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        r9.q_2.b(result)
        val value = item
        // The limit flag is stored per day under "<prefix>_<day>_limit"
        if (value is UnitValue) {
            state.value = false
            val day = UtcDateUtils.utcDayOfYear()
            // A reset clears today's key entirely rather than writing false.
            PreferenceStore.getInstance("").remove("${prefix}_${day}_limit")
        } else if (value is OnUnlockCount) {
            // Unlocks of types other than "chat" leave the limit untouched.
            if (value.type == "chat") {
                val day = UtcDateUtils.utcDayOfYear()
                PreferenceStore.getInstance("").putBoolean("${prefix}_${day}_limit", false, false)
                state.value = false
            }
        } else if (value is ReceiveLimitedMessage) {
            if (value.botId == prefix) {
                // When enabled is true, a limited message for this prefix is ignored and neither
                // state nor preferences change.
                if (enabled) {
                    return Unit
                }
                state.value = true
                val day = UtcDateUtils.utcDayOfYear()
                PreferenceStore.getInstance("").putBoolean("${prefix}_${day}_limit", true, false)
            }
        }
        return Unit
    }
}
