/*
 * Serves as a suspending coroutine block: invoke ignores its scope and calls launch, which passes
 * a new emitter's emit to ChannelRegistry.withChannel under the "DEFAULT_CHANNEL" name.
 */
package app.ui.actions

import app.analytics.ChannelRegistry
import com.example.ai.activity.GachaResultActivity

class GachaChannelLauncher(
	private val activity: GachaResultActivity,
	private val slot: Int,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launch()

	suspend fun launch() {
		ChannelRegistry.withChannel(
			"DEFAULT_CHANNEL",
			GachaBotEmitter(activity, slot)::emit,
		)
	}
}
