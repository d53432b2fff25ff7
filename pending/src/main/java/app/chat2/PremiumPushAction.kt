package app.chat2

import app.bus.postEvent
import app.chat.event.OnCallLimitDialogCancel
import app.chat.event.OnCallLimitDialogConfirm
import app.dialog.DialogController
import app.navigation.navigateTo
import app.router.Router

class PremiumPushAction(
    private val chatVM: ChatViewModel,
    private val dialog: DialogController,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Index 0 is confirm: the event is posted before dismissing, then the premium page opens.
        when (index) {
            0 -> {
                postEvent(OnCallLimitDialogConfirm(chatVM.botId))
                dialog.dismiss()
                Router.navigateTo("/pages/premium", null, null)
            }
            else -> {
                postEvent(OnCallLimitDialogCancel(chatVM.botId))
                dialog.dismiss()
            }
        }
    }
}
