/*
 * Handles the end of a load, which may have failed. A null cause does nothing, an error is always
 * logged, and only mode 2 also changes screen state.
 */
package app.chat

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion step of a load pipeline: a load that ended with an error is logged, and for [mode] 2
 * (the gacha config) the screen shows the load error.
 */
class ModeErrorHandler(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause == null) return
        LogUtils.e(cause)
        when (mode) {
            // Mode 2 needs owner to be a CharacterChatViewModel, and each failure sets a new
            // GachaLoadError; every other mode only logs.
            2 -> (owner as CharacterChatViewModel).state.value = GachaLoadError()
        }
    }
}
