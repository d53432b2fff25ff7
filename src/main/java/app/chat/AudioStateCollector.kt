/*
 * Handles one value from the audio event stream: an exit event starts the player's shutdown
 * routine, and any value that is neither a received text message nor an exit event is ignored.
 */
package app.chat

import app.chat.event.OnExit
import app.chat.event.ReceiveTextMessage
import app.speech.PlayerExitCoroutine
import kotlinx.coroutines.launch

class AudioStateCollector(
    private val state: Any?,
    private val viewModel: AudioViewModel,
) {


    operator suspend fun invoke() {


        when (state) {
            is ReceiveTextMessage -> {
                "${state.botId}_${state.msgId}" == viewModel.currentId
            }


            is OnExit -> {

                // The player serves as the coroutine scope, so shutdown runs there and invoke
                // returns without waiting for it.
                viewModel.audioCore.let { player ->
                    player.launch {
                        PlayerExitCoroutine(player).invoke()
                    }
                }


            }

            else -> {}
        }


    }


}
