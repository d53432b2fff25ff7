package app.ui.actions

import app.chat.BillingRepository
import app.chat.ChatViewModel2
import app.runtime.ComposeHelper
import com.example.ai.activity.FloatRechargeActivity

/** FloatRechargeActivity 的 lazy delegate Lambda。 */
class FloatRechargeViewModelProvider(
    private val activity: FloatRechargeActivity,
    private val mode: Int,
) {
    /**
     * The result is untyped, so callers must cast it: mode 0 gives a BillingRepository, any other
     * mode a ChatViewModel2.
     */
    operator fun invoke(): Any {
        return when (mode) {
            0 -> ComposeHelper.getScope(activity).get(BillingRepository::class, null, null)
            else -> ComposeHelper.getScope(activity).get(ChatViewModel2::class, null, null)
        }
    }

}
