/*
 * Event handler that closes the unlock dialog on a UnitValue or on an OnUnlockCount whose type
 * matches the activity's; any other event is ignored.
 */
package app.ui.actions

import app.chat.event.UnitValue
import app.chat.event.OnUnlockCount
import com.example.ai.activity.FloatUnlockActivity

/** FloatUnlock 的事件协程 Lambda。 */
class FloatUnlockEventCoroutine(
    private val activity: FloatUnlockActivity,
) : suspend (Any) -> Unit {
    override suspend operator fun invoke(
        event: Any,
    ) {
        if (event is UnitValue) {
            activity.finish()
        } else if (event is OnUnlockCount && event.type == activity.getType()) {
            activity.finish()
        }
    }

}
