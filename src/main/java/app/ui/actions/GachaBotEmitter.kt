/*
 * Wraps a pull-again request as an event: emit reads the activity's bot id when it is called and
 * sends it to the collector together with the slot.
 */
package app.ui.actions

import app.chat.event.EventOnPullAgain
import com.example.ai.activity.GachaResultActivity
import kotlinx.coroutines.flow.FlowCollector

class GachaBotEmitter(
	private val activity: GachaResultActivity,
	private val slot: Int,
) {

	suspend fun emit(collector: FlowCollector<Any>) {
		val botId = activity.botId
		collector.emit(EventOnPullAgain(botId, slot))
	}
}
