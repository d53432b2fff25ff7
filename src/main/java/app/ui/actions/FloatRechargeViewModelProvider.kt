package app.ui.actions

import app.chat.PurchaseViewModel2
import app.chat.TaskAdViewModel
import org.koin.android.ext.android.getKoinScope
import com.example.ai.activity.FloatRechargeActivity

/** FloatRechargeActivity 的 lazy delegate Lambda。 */
class FloatRechargeViewModelProvider(
    private val activity: FloatRechargeActivity,
    private val mode: Int,
) : () -> Any {
    /**
     * The result is untyped, so callers must cast it: mode 0 gives a PurchaseViewModel2, any other
     * mode a TaskAdViewModel.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        return when (mode) {
            0 -> activity.getKoinScope().get<PurchaseViewModel2>(PurchaseViewModel2::class, null, null)
            else -> activity.getKoinScope().get<TaskAdViewModel>(TaskAdViewModel::class, null, null)
        }
    }

}
