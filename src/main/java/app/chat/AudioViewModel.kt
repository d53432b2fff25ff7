/*
 * Owns the text-to-speech player and chooses the audio state shown for a message id. Each value
 * from the merged channel flow goes to a new AudioStateCollector inside viewModelScope.
 * resolveAudioState weighs the player queue, a remote free count, a persisted counter, a cached
 * file and VIP status.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.MiniMaxCredentials
import app.chat3.ChatRepository
import app.analytics.ChannelRegistry
import app.analytics.RemoteConfig
import app.analytics.SettingsHolder
import app.pager.InitialCounterValue
import app.pager.PersistentState
import app.speech.AudioResult
import app.speech.Loading
import app.speech.Resolve
import app.speech.TtsPlayer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File

class AudioViewModel(
    val audioCore: TtsPlayer,
    val chatsRepo: ChatRepository,
) : ViewModel() {


    var currentId = ""

    val audioCount = PersistentState<Int>("audio_count", 0)


    init {
        app.compat.MergedFlowShim(ChannelRegistry.defaultChannel, InitialCounterValue(3, null, 0))
            .onEach { state -> AudioStateCollector(state, this).invoke() }
            .launchIn(viewModelScope)
    }


    fun resolveAudioState(
        id: String,
    ): AudioResult {

        // An entry already in the queue is returned before any limit is checked.
        audioCore.queue[id]?.let {
            return it
        }


        // A config value of zero or less becomes null, which leads to Resolve below.
        val freeCount = RemoteConfig.getCountConfig(0, "free_tts_audio_count")
            .takeIf { it > 0 }

        var isAllowed = if (freeCount == null) null else {
            // With a free count of 5, a stored count of 3 gives false and returns Resolve, while 5
            // or more goes on to the cache and VIP checks.
            audioCount.state.value >= freeCount
        }


        isAllowed ?: return Resolve

        if (!isAllowed) {
            return Resolve
        }


        // check if audio is already existed to play playback
        val audioFile = with(MiniMaxCredentials) {

            File(com.blankj.utilcode.util.Utils.getApp().externalCacheDir, "audio/$id.mp3")
        }


        // A cached mp3 is handed to the player, which may add a queue entry that the return below
        // picks up.
        if (audioFile.exists()) {

            audioCore.speakCached(id, play = {})

        }


        // VIP users get the queue entry or Resolve, and all others get Loading.
        return (audioCore.queue[id]
            ?: Resolve).takeIf {
            SettingsHolder.userState.value?.vipStatus?.vip ?: false
        } ?: Loading

    }


}
