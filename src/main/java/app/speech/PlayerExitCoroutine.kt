/*
 * Cancels the playback job before anything else, then stops the player and empties the queue on
 * the main thread, where both are used.
 */
package app.speech

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Run when the chat screen is left: the playing audio stops and nothing stays queued.
 */
class PlayerExitCoroutine(private val player: TtsPlayer) {
    suspend operator fun invoke() {
        player.playJob?.cancel()
        player.playJob = null
        withContext(Dispatchers.Main) {
            player.player?.stop()
            player.queue.clear()
        }
    }
}
