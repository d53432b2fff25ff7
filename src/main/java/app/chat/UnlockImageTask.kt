/*
 * Reacts to an image unlock result according to its payStatus. Status 1 broadcasts the botId on
 * the default channel, may add one to the view model's ad unlock counter, calls onSuccess and
 * shows a toast. Status 3 only shows a toast. Status 2 calls onInsufficientBalance, shows a toast
 * and opens the recharge page for the bot. Any other status does nothing.
 */
package app.chat

import android.os.BaseBundle
import app.analytics.ChannelRegistry
import com.blankj.utilcode.util.ToastUtils
import com.wyjson.router.GoRouter
import com.example.ai.model.dto.images.UnlockImageRespModel

class UnlockImageTask(
    private val onSuccess: () -> Unit,
    private val onInsufficientBalance: () -> Unit,
    private val botId: String,
    private val countOnSuccess: Boolean,
    private val counter: CharacterViewModel2,
) {

    suspend fun run(result: UnlockImageRespModel) {

        when (result.payStatus) {

            1 -> {

                // The broadcast runs before the counter update and the callback, so collectors on
                // the channel receive the botId first.
                ChannelRegistry.withChannel("DEFAULT_CHANNEL") {
                    @Suppress("UNCHECKED_CAST")
                    EmitStringContinuation(botId).run(it as kotlinx.coroutines.flow.FlowCollector<Any?>)
                }

                // When countOnSuccess is true, adsUnlockImageCount grows by one, for example from
                // 2 to 3, as a separate read and write.
                if (countOnSuccess) {
                    counter.adsUnlockImageCount.value =
                        counter.adsUnlockImageCount.value + 1
                }

                onSuccess()

                com.blankj.utilcode.util.ToastUtils.showShort("Unlock Success")
            }

            3 -> {
                com.blankj.utilcode.util.ToastUtils.showShort("Already unlocked, refreshing")
            }

            2 -> {

                onInsufficientBalance()

                com.blankj.utilcode.util.ToastUtils.showShort("Insufficient Balance")

                // Open the recharge page for this bot
                val postcard = GoRouter.getInstance().build("/pages/recharge/float")
                // The botId and a from value of chat are placed in the route extras before go()
                // navigates.
                val extras: BaseBundle = postcard.extras
                extras.putString("botId", botId)
                extras.putString("from", "chat")
                postcard.go(null, null)
            }
        }
    }
}
