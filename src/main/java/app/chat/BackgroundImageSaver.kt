/*
 * Stores the provider's image string under a per-bot preferences key, shows a success toast and
 * sends the value on the default channel; any throw along the way shows a failure toast and is
 * logged.
 */
package app.chat

import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.CoroutineScope

class BackgroundImageSaver(
    private val imageProvider: Function0<String?>,
    private val viewModel: BotViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val imageUrl = imageProvider()
            // The key joins "image_" and botId, so botId "7" gives "image_7".
            com.blankj.utilcode.util.SPUtils.getInstance("").put("image_" + viewModel.botId, imageUrl, false)

            com.blankj.utilcode.util.ToastUtils.showShort("Set Background Success")

            // 发送广播
            ChannelRegistry.withChannel("DEFAULT_CHANNEL", EmitBroadcastTask(viewModel, imageUrl ?: "")::emitBroadcast)
        } catch (e: Throwable) {
            com.blankj.utilcode.util.ToastUtils.showShort("Set Background Failed")
            com.blankj.utilcode.util.LogUtils.e(e)
        }

        return Unit
    }
}
