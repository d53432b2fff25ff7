/*
 * One function object serves both buttons of the call-limit dialog: index 0 confirms and any other
 * index cancels. Each branch posts an event with chatVM's botId on the default channel and
 * dismisses the dialog. Only confirm then opens the premium page.
 */
package app.chat2

import app.analytics.ChannelRegistry
import app.chat.event.OnCallLimitDialogCancel
import app.chat.event.OnCallLimitDialogConfirm
import app.dialog.DialogController
import com.wyjson.router.GoRouter

class PremiumPushAction(
    private val chatVM: ChatViewModel,
    private val dialog: DialogController,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                ChannelRegistry.sendDefault(OnCallLimitDialogConfirm(chatVM.botId))
                dialog.dismiss()
                GoRouter.getInstance().build("/pages/premium").go(null, null)
            }
            else -> {
                ChannelRegistry.sendDefault(OnCallLimitDialogCancel(chatVM.botId))
                dialog.dismiss()
            }
        }
    }
}
