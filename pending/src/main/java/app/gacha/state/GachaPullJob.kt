package app.gacha.state

import app.chat.CharacterChatViewModel
import app.chat.doGachaSuspend
import app.chat.handleGachaResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * One gacha draw of [count] cards paid by [buyType] ("coins" or "advt"); the reply is routed by
 * its pay status, a failed request is logged and reported.
 */
class GachaPullJob(
    private val count: Int,
    private val viewModel: CharacterChatViewModel,
    private val buyType: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = doGachaSuspend(viewModel, count, buyType)
            viewModel.handleGachaResult(result, count, buyType)
        } catch (e: Exception) {
            LogUtils.e(e)
            ToastUtils.showShort("Gacha failed, try later please.")
        }
    }
}
