/*
 * While elapsed is below maxRetries, it reports the error, waits delayMillis and returns true;
 * maxRetries 3 gives true for elapsed 0, 1 and 2.
 */
package app.pager

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RetryDelay(
	private val maxRetries: Int,
	private val action: (Throwable, Long) -> Unit,
	private val delayMillis: Long,
) {
	suspend operator fun invoke(
		scope: FlowCollector<*>,
		error: Throwable,
		elapsed: Long,
	): Boolean =
		if (elapsed < maxRetries) {
			action(error, elapsed)
			delay(delayMillis)
			true
		} else false
}
