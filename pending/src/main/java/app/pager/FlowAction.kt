package app.pager

import com.blankj.utilcode.util.LogUtils

/**
 * A step put in front of a flow's own handler (onEach): case 3 writes each element to the debug
 * log before the handler receives it.
 */
class FlowAction(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            3 -> LogUtils.d(value)
            else -> throw IllegalStateException("FlowAction: no case $kind")
        }
    }
}
